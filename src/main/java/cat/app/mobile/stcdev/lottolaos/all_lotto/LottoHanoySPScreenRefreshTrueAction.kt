/*
 * Publishes true each time it is called.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

internal class LottoHanoySPScreenRefreshTrueAction(
    private val publish: (Boolean) -> Unit
) : () -> Unit {

    override fun invoke() {
        publish(true)
    }
}
