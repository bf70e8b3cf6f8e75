package cat.app.mobile.stcdev.lottolaos.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import cat.app.mobile.stcdev.lottolaos.all_lotto.LottoTHGovScreen

// Navigation destination content showing the Thai government lottery screen.
@OptIn(ExperimentalAnimationApi::class)
internal fun lottoTHGovDestination(
    nav: NavHostController,
    refreshingState: State<MutableState<Boolean>>,
    uiState: State<AppScreenUiState>,
    appViewModel: AppViewModel
    ): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        LottoTHGovScreen(
            refreshingState.value,
            uiState.value,
            { nav.popBackStack() },
            appViewModel::loadLottoTHGov
        )
    }
