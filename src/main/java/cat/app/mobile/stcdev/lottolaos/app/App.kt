package cat.app.mobile.stcdev.lottolaos.app

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import cat.app.mobile.stcdev.lottolaos.home.HomeScreen

@Composable
fun App(modifier: Modifier = Modifier) {
    // Obtained outside NavHost, so the ViewModel is scoped to the enclosing owner rather than to a
    // back-stack entry, and every destination below shares this one instance and its state.
    val viewModel = viewModel<AppViewModel>()
    // Collected once here, so every emission recomposes App and the current destination sees the
    // latest value. All lotto and nawtang screens read this same state object.
    val lottoState by viewModel.uiState.collectAsState()
    val annouceUI by viewModel.announceUiState.collectAsState()
    // Remembered, so the back stack survives recomposition of App.
    val navController: NavHostController = rememberNavController()
    // A single refreshing flag is shared by every screen that takes it, so a refresh started on
    // one screen also shows as refreshing on the others.
    val refreshingState by viewModel.refreshingState.collectAsState()

    // Keyed on Unit, this runs once when App enters composition and is not repeated on
    // recomposition or when navigating between destinations.
    LaunchedEffect(Unit) {
        viewModel.loadAnnounce()
        // The first load passes false. Later loads from the home screen pass whatever HomeScreen
        // hands to onRefresh.
        viewModel.loadLottoMain(false)
    }

    // startDestination must match one of the route strings registered below, or NavHost fails when
    // it builds the graph.
    NavHost(
        navController = navController,
        startDestination = "home",
        modifier = modifier.fillMaxSize()
    ) {
        // Routes are plain strings with no arguments. Navigate calls must use the exact same text,
        // so renaming a route here breaks them.
        composable("home") {
            HomeScreen(
                refreshingState = refreshingState,
                navController = navController,
                announceUIState = annouceUI,
                lottoState = lottoState,
                onRefresh = { viewModel.loadLottoMain(it) }
            )
        }

        composable("lotto_menu_all") {
            lottoMenuAllScreen(
                navController = navController,
                uiState = lottoState
            )
        }

        composable("lotto_hanoy_adhoc") {
            lottoHanoyAdhocScreen(
                navController = navController,
                refreshingState = refreshingState,
                uiState = lottoState,
                viewModel = viewModel
            )
        }

        composable("lotto_hanoy_sp") {
            lottoHanoySpScreen(
                navController = navController,
                refreshingState = refreshingState,
                uiState = lottoState,
                viewModel = viewModel
            )
        }

        composable("lotto_hanoy") {
            lottoHanoyScreen(
                navController = navController,
                refreshingState = refreshingState,
                uiState = lottoState,
                viewModel = viewModel
            )
        }

        composable("lotto_hanoy_vip") {
            lottoHanoyVipScreen(
                navController = navController,
                refreshingState = refreshingState,
                uiState = lottoState,
                viewModel = viewModel
            )
        }

        composable("lotto_laos") {
            lottoLaosScreen(
                navController = navController,
                refreshingState = refreshingState,
                uiState = lottoState,
                viewModel = viewModel
            )
        }

        composable("lotto_malay") {
            lottoMalayScreen(
                navController = navController,
                refreshingState = refreshingState,
                uiState = lottoState,
                viewModel = viewModel
            )
        }

        composable("lotto_th_gov") {
            lottoThGovScreen(
                navController = navController,
                refreshingState = refreshingState,
                uiState = lottoState,
                viewModel = viewModel
            )
        }

        // Unlike the other lotto screens, this one receives callbacks instead of the controller
        // and ViewModel. Back pops the stack, and refresh goes through loadLottoSetTH rather than
        // loadLottoMain.
        composable("lotto_set_th") {
            lottoSetThScreen(
                refreshingState = refreshingState,
                uiState = lottoState,
                onBack = navController::popBackStack,
                onRefresh = { viewModel.loadLottoSetTH(it) }
            )
        }

        composable("lotto_set_inter") {
            lottoSetInterScreen(
                navController = navController,
                refreshingState = refreshingState,
                uiState = lottoState,
                viewModel = viewModel
            )
        }

        composable("lotto_set_th_10") {
            lottoSetTh10Screen(
                navController = navController,
                refreshingState = refreshingState,
                uiState = lottoState,
                viewModel = viewModel
            )
        }

        // Only navigation is passed in. This menu reads no state.
        composable("nawtang_menu_all") {
            nawtangMenuAllScreen(navController = navController)
        }

        composable("nawtang_all_today") {
            nawtangAllTodayScreen(
                viewModel = viewModel,
                uiState = lottoState
            )
        }

        composable("nawtang_hanoy_sp") {
            nawtangHanoySpScreen(
                navController = navController,
                uiState = lottoState,
                viewModel = viewModel
            )
        }

        composable("nawtang_hanoy") {
            nawtangHanoyScreen(
                navController = navController,
                uiState = lottoState,
                viewModel = viewModel
            )
        }

        composable("nawtang_hanoy_vip") {
            nawtangHanoyVipScreen(
                navController = navController,
                uiState = lottoState,
                viewModel = viewModel
            )
        }

        composable("nawtang_laos") {
            nawtangLaosScreen(
                navController = navController,
                uiState = lottoState,
                viewModel = viewModel
            )
        }

        composable("nawtang_th_gov") {
            nawtangThGovScreen(
                navController = navController,
                uiState = lottoState,
                viewModel = viewModel
            )
        }

        // The detail screens take no route arguments. What they show comes from the shared
        // lottoState, so it must be set in the ViewModel before navigating here.
        composable("nawtang_detail") {
            nawtangDetailScreen(
                navController = navController,
                uiState = lottoState
            )
        }

        composable("nawtang_detail_laos") {
            nawtangDetailLaosScreen(
                navController = navController,
                uiState = lottoState
            )
        }

        composable("nawtang_detail_thgov") {
            nawtangDetailThgovScreen(
                navController = navController,
                uiState = lottoState
            )
        }
        composable("nawtang_update_today") {
            nawtangUpdateTodayScreen(
                navController = navController,
                viewModel = viewModel,
                uiState = lottoState
            )
        }
        composable("nawtang_update_today_laos") {
            nawtangUpdateTodayLaosScreen(
                navController = navController,
                viewModel = viewModel,
                uiState = lottoState
            )
        }
        composable("nawtang_update_today_thgov") {
            nawtangUpdateTodayThgovScreen(
                navController = navController,
                viewModel = viewModel,
                uiState = lottoState
            )
        }

        composable("horoscope_menu") {
            horoscopeMenuScreen(
                navController = navController,
                viewModel = viewModel,
                uiState = lottoState
            )
        }

        composable("horoscope_detail") {
            horoscopeDetailScreen(
                navController = navController,
                uiState = lottoState
            )
        }

        composable("announce") {
            announceScreen(
                viewModel = viewModel,
                navController = navController,
                announceUiState = annouceUI
            )
        }
        // Gets no shared state or controller, so nothing it does reaches the ViewModel.
        composable("random") {
            randomScreen()
        }
        composable("lotto_all_day") {
            lottoAllDayScreen(
                navController = navController,
                refreshingState = refreshingState,
                uiState = lottoState,
                viewModel = viewModel
            )
        }
    }

}
