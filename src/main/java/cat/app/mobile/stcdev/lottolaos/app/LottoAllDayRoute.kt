/*
 * Renders the all-day lotto destination, giving the screen a shared refreshing flag, the app
 * screen state, back navigation, and two refresh callbacks that each take a force flag.
 */
package cat.app.mobile.stcdev.lottolaos.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import cat.app.mobile.stcdev.lottolaos.lotto_all_day.LottoAllDayScreen

internal class LottoAllDayRoute(
    private val nav: NavHostController,
    private val refreshingState: State<MutableState<Boolean>>,
    private val uiState: State<AppScreenUiState>,
    private val appViewModel: AppViewModel,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        LottoAllDayScreen(
            refreshingState = refreshingState.value,
            uiState = uiState.value,
            back = PopBackFromAllDayAction(nav),
            refresh_1 = LoadAllDayAction(appViewModel),
            refresh_2 = LoadAllDayOldAction(appViewModel),
        )
    }
}
