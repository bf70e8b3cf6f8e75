/*
 * Connects the TH lotto-set screen to navigation by unwrapping the shared state holders on each
 * composition, popping the back stack for back, and forwarding the refresh argument to
 * AppViewModel.loadLottoSetTH.
 */
package cat.app.mobile.stcdev.lottolaos.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import cat.app.mobile.stcdev.lottolaos.all_lotto.LottoSetTHScreen

class AppLottoSetThRoute(
    private val nav: NavHostController,
    private val refreshingState: State<MutableState<Boolean>>,
    private val uiState: State<AppScreenUiState>,
    private val appViewModel: AppViewModel,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        LottoSetTHScreen(
            refreshingState = refreshingState.value,
            uiState = uiState.value,
            back = { nav.popBackStack() },
            refresh = { appViewModel.loadLottoSetTH(it) },
        )
    }
}
