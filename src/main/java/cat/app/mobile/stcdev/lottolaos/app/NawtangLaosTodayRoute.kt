/*
 * Renders NawtangLaosTodayScreen with the shared app screen state, a load callback built on the
 * view model and a back callback built on the nav controller.
 */
package cat.app.mobile.stcdev.lottolaos.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import cat.app.mobile.stcdev.lottolaos.nawtang.NawtangLaosTodayScreen

internal class NawtangLaosTodayRoute(
    private val nav: NavHostController,
    private val appViewModel: AppViewModel,
    private val uiState: State<AppScreenUiState>,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // Both callbacks are created anew on each recomposition, and the screen sees state updates
        // because uiState.value is read here.
        NawtangLaosTodayScreen(
            load = AppLoadLottoRankLaosTodayListRef(appViewModel),
            back = AppNawtangTodayLaosPopBack(nav),
            uiState = uiState.value,
        )
    }
}
