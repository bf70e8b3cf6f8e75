/*
 * Binds the inter lotto-set screen to a navigation destination: each composition unwraps the
 * shared state holders, wires back to popping the nav stack, and routes refresh to
 * AppViewModel.loadLottoSetInter.
 */
package cat.app.mobile.stcdev.lottolaos.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import cat.app.mobile.stcdev.lottolaos.all_lotto.LottoSetInterScreen

class AppLottoSetInterRoute(
    private val nav: NavHostController,
    private val refreshingState: State<MutableState<Boolean>>,
    private val uiState: State<AppScreenUiState>,
    private val appViewModel: AppViewModel,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        LottoSetInterScreen(
            refreshingState = refreshingState.value,
            uiState = uiState.value,
            back = { nav.popBackStack() },
            refresh = { appViewModel.loadLottoSetInter(it) },
        )
    }
}
