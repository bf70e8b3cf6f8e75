package cat.app.mobile.stcdev.lottolaos.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController

import cat.app.mobile.stcdev.lottolaos.all_lotto.LottoMenuScreen

/**
 * Destination body for the lotto menu. It keeps no per-entry state; each call only reads uiState
 * and renders.
 */
internal class AppLottoMenuRoute(
	private val nav: NavHostController,
	private val uiState: State<AppScreenUiState>,
) {
	@Composable
	operator fun invoke(
		composable: AnimatedContentScope,
		entry: NavBackStackEntry,
	) {
		if (isTraceInProgress()) {
			traceEventStart(
				-106330156,
				0,
				-1,
				"cat.app.mobile.stcdev.lottolaos.app.App.<anonymous>.<anonymous> (App.kt:75)"
			)
		}
		// Reading uiState.value during composition subscribes this destination, so it recomposes
		// on every app state change.
		LottoMenuScreen(uiState.value, nav as NavController)
		if (isTraceInProgress()) {
			traceEventEnd()
		}
	}
}
