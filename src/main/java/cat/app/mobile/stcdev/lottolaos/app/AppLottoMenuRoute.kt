/*
 * Renders the lotto menu destination, passing the current UI state snapshot and the nav controller
 * to the menu screen.
 */
package cat.app.mobile.stcdev.lottolaos.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import cat.app.mobile.stcdev.lottolaos.all_lotto.LottoMenuScreen

internal class AppLottoMenuRoute(
	private val nav: NavHostController,
	private val uiState: State<AppScreenUiState>,
) {
	@Composable
	operator fun invoke(
		composable: AnimatedContentScope,
		entry: NavBackStackEntry,
	) {
		// Reading uiState.value inside the composable ties this route to the state holder, so it
		// recomposes with the new value when the state changes.
		LottoMenuScreen(uiState.value, nav)
	}
}
