@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
import cat.app.mobile.stcdev.lottolaos.util.TopBarWithOnlyBack
import kotlinx.coroutines.channels.Channel

/**
 * ConstraintLayout content: the top bar above a column holding the tab row and
 * the horizontal pager, followed by a side effect that snapshots the constraints.
 */
internal class NawtangRankConstraintLayoutContent(
    private val contentTracker: MutableState<Unit?>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val changedFlags: Int,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet?>,
    private val title: String,
    private val back: () -> Unit,
    private val dirty: Int,
    private val modifier: Modifier,
    private val pagerState: PagerState,
    private val selectedTabIndex: MutableIntState,
    private val popup: (String, Boolean) -> Unit,
    private val uiState: AppScreenUiState,
    private val selectedRankType: (String, Int, String, Boolean) -> Unit,
) {
    @Composable
    operator fun invoke() {
            if (isTraceInProgress()) {
                traceEventStart(
                    -638189833,
                    0,
                    -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:391)",
                )
            }
            contentTracker.value = Unit
            // Only an Unknown source is switched to Content; a source set earlier is left
            // unchanged.
            if (compositionSource.value === CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content
            }
            val constraintLayoutScope = scope
            // reset() clears the previous pass's references so that createRefs hands them out
            // afresh and in the same order each time.
            constraintLayoutScope.reset()
            // component1 is the top bar and component2 the body; the body constraints link to
            // component1, so this order must stay.
            val (component1, component2) = constraintLayoutScope.createRefs()
            val topBarBase: Modifier = Modifier
            TopBarWithOnlyBack(
                title,
                back,
                with(constraintLayoutScope) { topBarBase.constrainAs(component1, NawtangRankTopBarConstraints) },
            )
            val bodyBase = modifier
            val bodyConstraints = remember(component1) { NawtangRankBodyConstraints(component1) }
            val bodyModifier = with(constraintLayoutScope) { bodyBase.constrainAs(component2, bodyConstraints) }
            Column(bodyModifier, Arrangement.Top, Alignment.Start) {
                val currentPage = pagerState.currentPage
                TabRow(
                    currentPage,
                    bodyBase.fillMaxWidth(),
                ) { NawtangRankTabs(pagerState, selectedTabIndex)() }
                HorizontalPager(
                    pagerState,
                    bodyBase.fillMaxWidth(),
                ) { page -> NawtangRankPager(popup, uiState, selectedRankType)(this, page) }
            }
            SideEffect(
                NawtangRankConstraintSetSender(scope, start, end, channel),
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
    }
}
