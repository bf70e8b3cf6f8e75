/*
 * Binds the rank screen to AppViewModel for the VIP feed through loadAllNawtangHanoyVIP. Load
 * fetches once and back pops the stack. Choosing a rank saves the title, rank type, pid and update
 * flag through selectedRankDetailType before navigating to nawtang_detail, a route shared with
 * NawtangRankRoute.
 */
package cat.app.mobile.stcdev.lottolaos.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import cat.app.mobile.stcdev.lottolaos.nawtang.NawtangRankScreen

@Composable
internal fun VipRankRoute(
    scope: AnimatedContentScope,
    entry: NavBackStackEntry,
    nav: NavHostController,
    uiState: State<AppScreenUiState>,
    appViewModel: AppViewModel
) {
    // The count starts at 0 and becomes 1 after the first load, so repeated load calls do not
    // refetch; rememberSaveable keeps the value across configuration changes.
    val count = rememberSaveable { mutableIntStateOf(value = 0) }
    NawtangRankScreen(
        title = "ฮานอย (VIP)",
        load = {
            if (count.intValue == 0) {
                appViewModel.loadAllNawtangHanoyVIP()
                count.intValue++
            }
        },
        back = {
            nav.popBackStack()
        },
        selectedRankType = { title, rankType, pid, hasUpdate ->
            appViewModel.selectedRankDetailType(
                title = title,
                selectedRankType = rankType,
                selectedPid = pid,
                hasUpdate = hasUpdate
            )
            nav.navigate("nawtang_detail")
        },
        uiState = uiState.value,
    )
}
