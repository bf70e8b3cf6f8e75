/*
 * Renders the announcement destination, handing the screen its current state plus callbacks that
 * load announcements through the view model and pop the back stack.
 */
package cat.app.mobile.stcdev.lottolaos.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import cat.app.mobile.stcdev.lottolaos.announce.AnnounceScreen

internal class AnnounceRoute(
    private val appViewModel: AppViewModel,
    private val nav: NavHostController,
    private val announceUiState: State<AnnounceUiState>,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // Reading announceUiState.value here makes this call recompose whenever the state changes,
        // and both actions are built anew on each recomposition.
        AnnounceScreen(
            load = LoadAnnounceAction(appViewModel),
            back = PopBackFromAnnounceAction(nav),
            announceUiState = announceUiState.value,
        )
    }
}
