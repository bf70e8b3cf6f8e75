package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Two tabs whose selected flag is read from pagerState; clicks write only selectedTabIndex.
 */
internal class NawtangRankTabs(
    private val pagerState: PagerState,
    private val selectedTabIndex: MutableIntState,
) {
    @Composable
    operator fun invoke() {
            if (isTraceInProgress()) {
                traceEventStart(
                    2143757726,
                    0,
                    -1,
                    "cat.app.mobile.stcdev.lottolaos.nawtang.NawtangRankView.<anonymous>.<anonymous>.<anonymous> (NawtangRankScreen.kt:169)",
                )
            }
            // Selection follows the pager page, so a clicked tab shows as selected only after
            // currentPage becomes its index.
            val firstSelected = pagerState.currentPage == 0
            val state = selectedTabIndex
            // The handler is rebuilt only when a different state object arrives. Otherwise the
            // remembered instance is passed again, and Tab receives the same onClick on every
            // pass.
            val onFirstClick = remember(state) { NawtangRankSelectFirstTab(state) }
            Tab(firstSelected, onFirstClick, text = { Text("5") })
            // Only pages 0 and 1 match a tab; on any other page, neither tab is selected.
            val secondSelected = pagerState.currentPage == 1
            val state2 = selectedTabIndex
            val onSecondClick = remember(state2) { NawtangRankSelectSecondTab(state2) }
            Tab(secondSelected, onSecondClick, text = { Text("10") })
            if (isTraceInProgress()) {
                traceEventEnd()
            }
    }
}
