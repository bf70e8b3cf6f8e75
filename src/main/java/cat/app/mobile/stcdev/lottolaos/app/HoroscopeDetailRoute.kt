/*
 * Renders the horoscope detail destination from the shared app screen state, with a back callback
 * that pops the navigation stack.
 */
package cat.app.mobile.stcdev.lottolaos.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import cat.app.mobile.stcdev.lottolaos.horoscope.HoroscopeDetailScreen

internal class HoroscopeDetailRoute(
    private val nav: NavHostController,
    private val uiState: State<AppScreenUiState>,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // Reading uiState.value subscribes this composable to the state, so the screen redraws
        // whenever the view model updates it.
        HoroscopeDetailScreen(
            back = PopBackFromHoroscopeDetailAction(nav),
            uiState = uiState.value,
        )
    }
}
