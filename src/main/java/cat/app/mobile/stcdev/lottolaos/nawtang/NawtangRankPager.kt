/*
 * Chooses the rank view to show for a pager page, passing the same popup, UI state and rank-type
 * callbacks to each.
 */
package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState

class NawtangRankPager(
    private val popup: (String, Boolean) -> Unit,
    private val uiState: AppScreenUiState,
    private val selectedRankType: (String, Int, String, Boolean) -> Unit
) {
    @Composable
    operator fun invoke(
        pagerScope: PagerScope,
        page: Int,
    ) {
        // Page 0 shows NawtangRankView5 and page 1 shows NawtangRankView10; any other index
        // composes nothing.
        if(page == 0) NawtangRankView5(popup, uiState, selectedRankType)
        else if(page == 1) NawtangRankView10(popup, uiState, selectedRankType)
    }
}
