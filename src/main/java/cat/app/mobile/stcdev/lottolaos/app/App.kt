/*
 * Builds the app's single navigation graph and shares one AppViewModel across every screen. App
 * collects the view model's three StateFlows (lotto data, announcement, refreshing flag) and
 * starts the first announcement and lotto loads. It then registers each string route with a
 * destination. Home gets plain values and a refresh callback. Most other routes get the State
 * holders and the view model, so every screen reads the same data.
 */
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
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so it survives
    // recomposition and configuration changes, and every route below gets this same object.
    val viewModel = viewModel<AppViewModel>()
    // Each holder and its delegated value are kept together: the unwrapped value feeds HomeScreen,
    // while the holder itself is passed to other routes so they read the current value when they
    // compose.
    val lottoStateHolder = viewModel.uiState.collectAsState()
    val lottoState by lottoStateHolder
    val announceUiHolder = viewModel.announceUiState.collectAsState()
    val announceUi by announceUiHolder
    val navController: NavHostController = rememberNavController()
    val refreshingStateHolder = viewModel.refreshingState.collectAsState()
    val refreshingState by refreshingStateHolder

    // The Unit key makes this run once when App enters composition, not on every recomposition.
    // Recreating the composition runs both loads again even though the view model survives.
    // loadAnnounce is called before loadLottoMain.
    LaunchedEffect(Unit) {
        viewModel.loadAnnounce()
        // The false argument is the same parameter that HomeScreen's refresh callback supplies as
        // `it` below.
        viewModel.loadLottoMain(false)
    }

    // Routes are plain strings, so every navigate call elsewhere must use exactly these names.
    // Navigating to an unregistered route makes the navigation library throw
    // IllegalArgumentException.
    NavHost(
        navController = navController,
        startDestination = "home",
        modifier = modifier.fillMaxSize()
    ) {
        composable("home") {
            HomeScreen(
                refreshingState = refreshingState,
                navController = navController,
                announceUiState = announceUi,
                uiState = lottoState,
                refresh = { viewModel.loadLottoMain(it) }
            )
        }

        composable("lotto_menu_all") {
            // Most route functions return composable content that is invoked right away with the
            // destination's scope (`this`) and its back-stack entry (`it`).
            AppLottoMenuRoute(navController, lottoStateHolder)(this, it)
        }

        composable("lotto_hanoy_adhoc") {
            LottoHanoyAdhocDestination(navController, refreshingStateHolder, lottoStateHolder, viewModel)(this, it)
        }

        composable("lotto_hanoy_sp") {
            LottoHanoySPDestination(navController, refreshingStateHolder, lottoStateHolder, viewModel)(this, it)
        }

        composable("lotto_hanoy") {
            LottoHanoyDestination(navController, refreshingStateHolder, lottoStateHolder, viewModel)(this, it)
        }

        composable("lotto_hanoy_vip") {
            LottoHanoyVIPDestination(navController, refreshingStateHolder, lottoStateHolder, viewModel)(this, it)
        }

        composable("lotto_laos") {
            LottoLaosDestination(navController, refreshingStateHolder, lottoStateHolder, viewModel)(this, it)
        }

        composable("lotto_malay") {
            LottoMalayDestination(navController, refreshingStateHolder, lottoStateHolder, viewModel)(this, it)
        }

        composable("lotto_th_gov") {
            lottoTHGovDestination(navController, refreshingStateHolder, lottoStateHolder, viewModel)(this, it)
        }

        // Back pops the stack, and refresh goes through loadLottoSetTH rather than loadLottoMain.
        composable("lotto_set_th") {
            AppLottoSetThRoute(navController, refreshingStateHolder, lottoStateHolder, viewModel)(this, it)
        }

        composable("lotto_set_inter") {
            AppLottoSetInterRoute(navController, refreshingStateHolder, lottoStateHolder, viewModel)(this, it)
        }

        composable("lotto_set_th_10") {
            AppLottoSetTh10Route(navController, refreshingStateHolder, lottoStateHolder, viewModel)(this, it)
        }

        composable("nawtang_menu_all") {
            AppNawtangMenuRoute(navController)(this, it)
        }

        composable("nawtang_all_today") {
            // Unlike most routes, this one gets no navController, only the view model and lotto
            // state.
            AppNawtangAllRoute(viewModel, lottoStateHolder)(this, it)
        }

        composable("nawtang_hanoy_sp") {
            AppNawtangRankRoute(navController, lottoStateHolder, viewModel)(this, it)
        }

        composable("nawtang_hanoy") {
            // This one and the next two take the scope and back-stack entry as ordinary arguments
            // instead of returning content to invoke.
            NawtangRankRoute(this, it, navController, lottoStateHolder, viewModel)
        }

        composable("nawtang_hanoy_vip") {
            VipRankRoute(this, it, navController, lottoStateHolder, viewModel)
        }

        composable("nawtang_laos") {
            LaosRankRoute(this, it, navController, lottoStateHolder, viewModel)
        }

        composable("nawtang_th_gov") {
            AppNawtangRankScreenRoute(navController, lottoStateHolder, viewModel)(this, it)
        }

        composable("nawtang_detail") {
            // These detail routes receive only navigation and lotto state, not the view model.
            AppNawtangRankDetailRoute(navController, lottoStateHolder)(this, it)
        }

        composable("nawtang_detail_laos") {
            AppNawtangRankDetailLaosRoute(navController, lottoStateHolder)(this, it)
        }

        composable("nawtang_detail_thgov") {
            AppNawtangRankDetailThgovRoute(navController, lottoStateHolder)(this, it)
        }
        composable("nawtang_update_today") {
            AppNawtangTodayRoute(navController, viewModel, lottoStateHolder)(this, it)
        }
        composable("nawtang_update_today_laos") {
            NawtangLaosTodayRoute(navController, viewModel, lottoStateHolder)(this, it)
        }
        composable("nawtang_update_today_thgov") {
            NawtangTHGovTodayRoute(navController, viewModel, lottoStateHolder)(this, it)
        }

        composable("horoscope_menu") {
            HoroscopeRoute(navController, viewModel, lottoStateHolder)(this, it)
        }

        composable("horoscope_detail") {
            HoroscopeDetailRoute(navController, lottoStateHolder)(this, it)
        }

        composable("announce") {
            // Announce is the only route fed the announcement holder rather than lotto state.
            AnnounceRoute(viewModel, navController, announceUiHolder)(this, it)
        }
        composable("random") {
            // Random receives only the scope and entry: no controller, view model or state.
            randomDestination(this, it)
        }
        composable("lotto_all_day") {
            // This route gets the same four arguments as the lotto destinations above.
            LottoAllDayRoute(navController, refreshingStateHolder, lottoStateHolder, viewModel)(this, it)
        }
    }

}
