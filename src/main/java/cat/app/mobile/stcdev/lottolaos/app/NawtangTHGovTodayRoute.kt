/*
 * Renders NawtangTHGovTodayScreen with the shared app screen state, a load callback that triggers
 * the view model's THGov today ranking load, and back navigation.
 */
package cat.app.mobile.stcdev.lottolaos.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import cat.app.mobile.stcdev.lottolaos.nawtang.NawtangTHGovTodayScreen

internal class NawtangTHGovTodayRoute(
    private val nav: NavHostController,
    private val appViewModel: AppViewModel,
    private val uiState: State<AppScreenUiState>,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        NawtangTHGovTodayScreen(
            load = LoadTHGovTodayListAction(appViewModel),
            back = PopBackFromRankAction(nav),
            uiState = uiState.value,
        )
    }
}
