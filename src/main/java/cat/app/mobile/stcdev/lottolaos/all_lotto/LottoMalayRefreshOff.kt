/*
 * Callback that calls refresh(false) each time it is invoked.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

internal class LottoMalayRefreshOff(private val refresh: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        refresh(false)
    }
}
