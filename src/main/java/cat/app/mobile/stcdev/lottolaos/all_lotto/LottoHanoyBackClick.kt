/*
 * Wraps a back action as a no-argument function that simply calls it.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

private class LottoHanoyBackClick(
    private val back: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        back()
    }
}
