/*
 * Renders the today screen and wires three inputs: a load callback that asks the view model for
 * today's rank list, a pop-back callback and the current UI state.
 */
package cat.app.mobile.stcdev.lottolaos.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import cat.app.mobile.stcdev.lottolaos.nawtang.NawtangTodayScreen

internal class AppNawtangTodayRoute(
	private val nav: NavHostController,
	private val appViewModel: AppViewModel,
	private val uiState: State<AppScreenUiState>,
) {
	@Composable
	operator fun invoke(
		composable: AnimatedContentScope,
		entry: NavBackStackEntry,
	) {
		// Each recomposition builds fresh callback objects around the same view model and nav
		// controller, and rereads uiState.value.
		NawtangTodayScreen(
			load = AppLoadLottoRankTodayListRef(appViewModel),
			back = AppNawtangTodayPopBack(nav),
			uiState = uiState.value
		)
	}
}
