/*
 * Shows the rank screen for the special Hanoy list under a fixed title: data loads at most once
 * per saved counter, back pops the stack, and picking a rank first records the choice in
 * AppViewModel, then opens the nawtang_detail route.
 */
package cat.app.mobile.stcdev.lottolaos.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import cat.app.mobile.stcdev.lottolaos.nawtang.NawtangRankScreen

class AppNawtangRankRoute(
    private val nav: NavHostController,
    private val uiState: State<AppScreenUiState>,
    private val appViewModel: AppViewModel,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // rememberSaveable keeps the counter across recomposition and saved-state restoration, so
        // reentering composition does not repeat the load.
        var count by rememberSaveable { mutableIntStateOf(0) }
        val onBack: () -> Unit = { nav.popBackStack() }
        val uiState = uiState.value
        // The selection is stored in AppViewModel before navigate is called, so it is already set
        // when nawtang_detail is entered.
        NawtangRankScreen(
            title = "ฮานอย (พิเศษ)",
            load = {
                if (count == 0) {
                    // With count 0 this call loads and sets count to 1; any later load call sees 1
                    // and skips.
                    appViewModel.loadAllNawtangHanoySP()
                    count++
                }
            },
            back = onBack,
            selectedRankType = { title, type, pid, isFirstTime ->
                appViewModel.selectedRankDetailType(title, type, pid, isFirstTime)
                nav.navigate("nawtang_detail")
            },
            uiState = uiState
        )
    }
}
