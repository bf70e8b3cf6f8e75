package cat.app.mobile.stcdev.lottolaos.all_lotto

/**
 * Callable object of [LottoHanoySPScreen] for the back press handler.
 */
internal class LottoHanoySPScreenBackAction(
    private val back: () -> Unit
) : () -> Unit {
    /**
     * Calls the supplied back lambda each time the handler fires.
     */
    override fun invoke() {
        back()
    }
}
