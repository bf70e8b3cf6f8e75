/*
 * Renders the rank detail screen for the Laos flow. It hands the screen the current UI state and
 * two nav callbacks: one opens the Laos update-today route and the other pops back.
 */
package cat.app.mobile.stcdev.lottolaos.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import cat.app.mobile.stcdev.lottolaos.nawtang.NawtangRankDetailScreen

internal class AppNawtangRankDetailLaosRoute(
	private val nav: NavHostController,
	private val uiState: State<AppScreenUiState>,
) {
	@Composable
	operator fun invoke(
		composable: AnimatedContentScope,
		entry: NavBackStackEntry,
	) {
		// Each recomposition builds fresh callback objects, and each one holds only the nav
		// controller.
		NawtangRankDetailScreen(
			gotoUpdateToday = AppNawtangRankDetailLaosNavigate(nav),
			uiState = uiState.value,
			back = AppNawtangRankDetailLaosPopBack(nav)
		)
	}
}
