/*
 * Emits two tabs labelled "5" and "10" inside the caller's TabRow. Each tab's highlight comes from
 * pagerState.currentPage, while its click handler writes selectedTabIndex, so a click changes no
 * page here.
 */
package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember

internal class NawtangRankTabs(
    private val pagerState: PagerState,
    private val selectedTabIndex: MutableIntState,
) {
    @Composable
    operator fun invoke() {
        val firstSelected = pagerState.currentPage == 0
        // remember keeps one handler for each selectedTabIndex instance across recompositions.
        val onFirstClick = remember(selectedTabIndex) { NawtangRankSelectFirstTab(selectedTabIndex) }
        Tab(firstSelected, onFirstClick, text = { Text("5") })
        val secondSelected = pagerState.currentPage == 1
        val onSecondClick = remember(selectedTabIndex) { NawtangRankSelectSecondTab(selectedTabIndex) }
        Tab(secondSelected, onSecondClick, text = { Text("10") })
    }
}
