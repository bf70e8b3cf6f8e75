/*
 * Hosts LottoHanoyVIPScreen under a navigation route, passing it the current refresh holder and UI
 * state; back pops the nav stack and refresh passes its argument on to loadLottoHanoyVIP.
 */
package cat.app.mobile.stcdev.lottolaos.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import cat.app.mobile.stcdev.lottolaos.all_lotto.LottoHanoyVIPScreen

class LottoHanoyVIPDestination(
    private val nav: NavHostController,
    private val refreshingState: State<MutableState<Boolean>>,
    private val uiState: State<AppScreenUiState>,
    private val appViewModel: AppViewModel,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // The refresh lambda adds no logic of its own: whatever value the screen supplies goes
        // unchanged to the view model loader.
        LottoHanoyVIPScreen(
            refreshingState = refreshingState.value,
            uiState = uiState.value,
            back = { nav.popBackStack() },
            refresh = { appViewModel.loadLottoHanoyVIP(it) }
        )
    }
}
