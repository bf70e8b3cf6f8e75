package cat.app.mobile.stcdev.lottolaos.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import cat.app.mobile.stcdev.lottolaos.nawtang.NawtangTodayScreen

/**
 * Destination body for today's list. Loading goes through the view model; back goes through nav.
 */
internal class AppNawtangTodayRoute(
	private val nav: NavHostController,
	private val appViewModel: AppViewModel,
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
				1118897405,
				changed,
				-1,
				"cat.app.mobile.stcdev.lottolaos.app.App.<anonymous>.<anonymous> (App.kt:290)"
			)
		}
		// Wrappers are recreated each composition; each one holds only the view model or nav
		// controller it forwards to.
		NawtangTodayScreen(
			loadLottoRankTodayListRef = AppLoadLottoRankTodayListRef(appViewModel),
			popBackStack = AppNawtangTodayPopBack(nav),
			uiState = uiState.value,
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
