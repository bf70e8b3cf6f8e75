/*
 * Callback for a chosen rank: it records the title, rank type, pid and update flag in
 * AppViewModel, then navigates to nawtang_detail_thgov. Storing first means the selection is in
 * place before the detail destination is shown.
 */
package cat.app.mobile.stcdev.lottolaos.app

import androidx.navigation.NavHostController

internal class THGovDetailNav(
    private val appViewModel: AppViewModel,
    private val nav: NavHostController
) : (String, Int, String, Boolean) -> Unit {
    override operator fun invoke(
        title: String,
        rankType: Int,
        pid: String,
        hasUpdate: Boolean
    ) {
        appViewModel.selectedRankDetailType(
            title = title,
            selectedRankType = rankType,
            selectedPid = pid,
            hasUpdate = hasUpdate
        )
        nav.navigate("nawtang_detail_thgov")
    }
}
