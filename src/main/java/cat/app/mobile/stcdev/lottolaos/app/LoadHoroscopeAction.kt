/*
 * No-argument callable that triggers the view model's horoscope load.
 */
package cat.app.mobile.stcdev.lottolaos.app

internal class LoadHoroscopeAction(
    private val appViewModel: AppViewModel,
) : () -> Unit {
    override fun invoke() {
        appViewModel.loadHoroscope()
    }
}
