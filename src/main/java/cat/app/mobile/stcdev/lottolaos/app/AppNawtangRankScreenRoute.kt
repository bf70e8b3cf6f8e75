package cat.app.mobile.stcdev.lottolaos.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import cat.app.mobile.stcdev.lottolaos.nawtang.NawtangRankScreen

/**
 * Destination body for the rank screen. The nav host calls it with its scope and back stack
 * entry on each composition of this route.
 */
internal class AppNawtangRankScreenRoute(
	private val nav: NavHostController,
	private val uiState: State<AppScreenUiState>,
	private val appViewModel: AppViewModel,
) {
	@Composable
	operator fun invoke(
		composable: AnimatedContentScope,
		entry: NavBackStackEntry,
	) {
		// rememberSaveable keeps the count across recomposition and saved instance state, so
		// THGovCountInitializer runs only when nothing has been saved yet.
		val rankCount: MutableIntState = rememberSaveable { THGovCountInitializer() }
		NawtangRankScreen(
			title = "สลากกินแบ่งรัฐบาลไทย",
			load = THGovLoadAll(appViewModel, rankCount),
			back = THGovPopBack(nav),
			selectedRankType = THGovDetailNav(appViewModel, nav),
			uiState = uiState.value
		)
	}

	internal companion object {
		/**
		 * Plain accessors for intValue so the count can be read and written without a property
		 * delegate.
		 */
		internal fun countValue(state: MutableIntState): Int {
			return state.intValue
		}

		internal fun setCountValue(state: MutableIntState, value: Int): Unit {
			state.intValue = value
		}
	}
}
