/*
 * Invokes refresh with false on every call; the sibling action passes true.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

internal class LottoLaosRefreshAction(private val refresh: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        refresh(false)
    }
}
