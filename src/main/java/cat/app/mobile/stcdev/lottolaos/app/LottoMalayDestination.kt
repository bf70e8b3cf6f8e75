/*
 * Places LottoMalayScreen behind a navigation route, passing the current refresh holder and UI
 * state; its back callback pops the nav stack and its refresh callback calls loadLottoMalay with
 * the screen's argument.
 */
package cat.app.mobile.stcdev.lottolaos.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import cat.app.mobile.stcdev.lottolaos.all_lotto.LottoMalayScreen

class LottoMalayDestination(
    private val nav: NavHostController,
    private val refreshingState: State<MutableState<Boolean>>,
    private val uiState: State<AppScreenUiState>,
    private val appViewModel: AppViewModel,
) {
    /**
     * The operator form lets the nav graph call an instance with the route's animation scope and
     * back stack entry.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        LottoMalayScreen(
            refreshingState = refreshingState.value,
            uiState = uiState.value,
            back = { nav.popBackStack() },
            refresh = { appViewModel.loadLottoMalay(it) }
        )
    }
}
