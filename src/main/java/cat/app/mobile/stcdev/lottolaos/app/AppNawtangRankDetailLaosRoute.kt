package cat.app.mobile.stcdev.lottolaos.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import cat.app.mobile.stcdev.lottolaos.nawtang.NawtangRankDetailScreen

/**
 * Laos variant of the detail route. It differs from the others only in the route its load callback
 * navigates to.
 */
internal class AppNawtangRankDetailLaosRoute(
	private val nav: NavHostController,
	private val uiState: State<AppScreenUiState>,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
	override fun invoke(
		composable: AnimatedContentScope,
		entry: NavBackStackEntry,
		composer: Composer,
		changed: Int,
	): Unit {
		if (isTraceInProgress()) {
			traceEventStart(
				830078015,
				changed,
				-1,
				"cat.app.mobile.stcdev.lottolaos.app.App.<anonymous>.<anonymous> (App.kt:270)"
			)
		}
		// Load and back callbacks are rebuilt each composition; both capture the same nav
		// controller.
		NawtangRankDetailScreen(
			nawtangRankOnLoad = AppNawtangRankDetailLaosNavigate(nav),
			uiState = uiState.value,
			nawtangRankOnBack = AppNawtangRankDetailLaosPopBack(nav),
			modifier = null,
			composer,
			0,
			8
		)
		if (isTraceInProgress()) {
		traceEventEnd()
		}
	}
}
