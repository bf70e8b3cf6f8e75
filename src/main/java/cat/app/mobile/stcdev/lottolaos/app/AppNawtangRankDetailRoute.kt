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
 * Shares NawtangRankDetailScreen with the Laos and Thgov routes. Only the route the load callback
 * opens differs.
 */
internal class AppNawtangRankDetailRoute(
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
				1948032021,
				changed,
				-1,
				"cat.app.mobile.stcdev.lottolaos.app.App.<anonymous>.<anonymous> (App.kt:260)"
			)
		}
		// New callback objects are built on every composition, so the screen receives fresh
		// instances each time.
		NawtangRankDetailScreen(
			nawtangRankOnLoad = AppNawtangRankDetailNavigate(nav),
			uiState = uiState.value,
			nawtangRankOnBack = AppNawtangRankDetailPopBack(nav),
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
