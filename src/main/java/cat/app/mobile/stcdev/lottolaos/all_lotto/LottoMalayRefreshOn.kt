/*
 * Callback that calls refresh(true) each time it is invoked.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

internal class LottoMalayRefreshOn(private val refresh: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        refresh(true)
    }
}
