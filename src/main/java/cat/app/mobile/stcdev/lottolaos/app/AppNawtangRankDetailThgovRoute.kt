/*
 * Renders the rank detail screen for the Thgov flow. It passes the current UI state, a callback
 * that opens the Thgov update-today route and a callback that pops back.
 */
package cat.app.mobile.stcdev.lottolaos.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import cat.app.mobile.stcdev.lottolaos.nawtang.NawtangRankDetailScreen

internal class AppNawtangRankDetailThgovRoute(
	private val nav: NavHostController,
	private val uiState: State<AppScreenUiState>,
) {
	@Composable
	operator fun invoke(
		composable: AnimatedContentScope,
		entry: NavBackStackEntry,
	) {
		// Reading uiState.value here makes this route recompose when the state changes, rebuilding
		// both callbacks around the same nav controller.
		NawtangRankDetailScreen(
			gotoUpdateToday = AppNawtangRankDetailThgovNavigate(nav),
			uiState = uiState.value,
			back = AppNawtangRankDetailThgovPopBack(nav)
		)
	}
}
