/*
 * Shows the all-items Nawtang screen, reading the current AppScreenUiState on each composition and
 * giving AppViewModel.loadNawtangImg as the load callback through a method reference, so arguments
 * pass through unchanged.
 */
package cat.app.mobile.stcdev.lottolaos.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import cat.app.mobile.stcdev.lottolaos.nawtang.NawtangAllScreen

class AppNawtangAllRoute(
    private val appViewModel: AppViewModel,
    private val uiState: State<AppScreenUiState>,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val uiState = uiState.value
        NawtangAllScreen(
            load = appViewModel::loadNawtangImg,
            uiState = uiState,
        )
    }
}
