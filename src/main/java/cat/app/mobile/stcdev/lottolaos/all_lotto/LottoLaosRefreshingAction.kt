/*
 * Invokes refresh with true on every call; the sibling action passes false.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

internal class LottoLaosRefreshingAction(private val refresh: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        refresh(true)
    }
}
