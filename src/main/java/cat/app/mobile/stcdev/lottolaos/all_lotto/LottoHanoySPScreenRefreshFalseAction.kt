/*
 * Publishes false each time it is called.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

internal class LottoHanoySPScreenRefreshFalseAction(
    private val publish: (Boolean) -> Unit
) : () -> Unit {

    override fun invoke() {
        publish(false)
    }
}
