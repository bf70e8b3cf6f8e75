/*
 * Renders the rank detail screen with the plain update-today navigation and a pop-back callback,
 * reading the current UI state on each composition.
 */
package cat.app.mobile.stcdev.lottolaos.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import cat.app.mobile.stcdev.lottolaos.nawtang.NawtangRankDetailScreen

internal class AppNawtangRankDetailRoute(
	private val nav: NavHostController,
	private val uiState: State<AppScreenUiState>,
) {
	@Composable
	operator fun invoke(
		composable: AnimatedContentScope,
		entry: NavBackStackEntry,
	) {
		// This is the same screen as the Laos and Thgov routes use; only the route that
		// gotoUpdateToday opens differs.
		NawtangRankDetailScreen(
			gotoUpdateToday = AppNawtangRankDetailNavigate(nav),
			uiState = uiState.value,
			back = AppNawtangRankDetailPopBack(nav)
		)
	}
}
