/*
 * Renders the horoscope list destination, wiring the screen to the view model's horoscope load, a
 * detail action that takes an index, and back navigation, all over one shared app screen state.
 */
package cat.app.mobile.stcdev.lottolaos.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import cat.app.mobile.stcdev.lottolaos.horoscope.HoroscopeScreen

internal class HoroscopeRoute(
    private val nav: NavHostController,
    private val appViewModel: AppViewModel,
    private val uiState: State<AppScreenUiState>,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // The detail action passes the given index to the view model before it navigates, so both
        // steps run in one callback.
        HoroscopeScreen(
            gotoDetail = OpenHoroscopeDetailAction(appViewModel, nav),
            back = PopBackFromHoroscopeAction(nav),
            load = LoadHoroscopeAction(appViewModel),
            uiState = uiState.value,
        )
    }
}
