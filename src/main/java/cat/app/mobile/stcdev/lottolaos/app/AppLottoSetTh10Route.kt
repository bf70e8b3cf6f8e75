/*
 * Hosts the TH10 lotto-set screen as a navigation destination, unwrapping the shared refreshing
 * and UI state holders on each composition and passing callbacks that pop the back stack or call
 * AppViewModel.loadLottoSetTH10.
 */
package cat.app.mobile.stcdev.lottolaos.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import cat.app.mobile.stcdev.lottolaos.all_lotto.LottoSetTH10Screen

class AppLottoSetTh10Route(
    private val nav: NavHostController,
    private val refreshingState: State<MutableState<Boolean>>,
    private val uiState: State<AppScreenUiState>,
    private val appViewModel: AppViewModel,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        LottoSetTH10Screen(
            refreshingState = refreshingState.value,
            uiState = uiState.value,
            back = { nav.popBackStack() },
            refresh = { appViewModel.loadLottoSetTH10(it) },
        )
    }
}
