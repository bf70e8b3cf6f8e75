/*
 * Calls the view model with an index, then navigates to "horoscope_detail", and that string must
 * match a destination registered in the navigation graph.
 */
package cat.app.mobile.stcdev.lottolaos.app

import androidx.navigation.NavHostController

internal class OpenHoroscopeDetailAction(
    private val appViewModel: AppViewModel,
    private val nav: NavHostController,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        appViewModel.extractHoroscopeDetail(index)
        nav.navigate("horoscope_detail")
    }
}
