/*
 * Composes the ranking screen into a ConstraintLayout scope: a top bar above a column that holds a
 * tab row and a horizontal pager, placed by NawtangRankTopBarConstraints and
 * NawtangRankBodyConstraints. Each composition marks contentTracker, resets the scope, creates
 * references and attaches constraints. A SideEffect then snapshots the resulting constraint set
 * into start, end or channel. The tab highlight follows pagerState.currentPage, while tab clicks
 * write selectedTabIndex.
 */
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
import androidx.compose.runtime.remember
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
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet?>,
    private val title: String,
    private val back: () -> Unit,
    private val modifier: Modifier,
    private val pagerState: PagerState,
    private val selectedTabIndex: MutableIntState,
    private val popup: (String, Boolean) -> Unit,
    private val uiState: AppScreenUiState,
    private val selectedRankType: (String, Int, String, Boolean) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Writing contentTracker on every composition tells any snapshot reader of that state that
        // the content was recomposed.
        contentTracker.value = Unit
        // compositionSource only moves from Unknown to Content, so a source that is already
        // recorded is kept.
        if (compositionSource.value === CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // reset drops the state left by the previous pass before the references are created again.
        scope.reset()
        // The body constraints link to the top bar, so this order must stay.
        val (topBar, body) = scope.createRefs()
        TopBarWithOnlyBack(
            title,
            back,
            with(scope) { Modifier.constrainAs(topBar, NawtangRankTopBarConstraints) },
        )
        // The constraints object is rebuilt only when the topBar reference changes; otherwise the
        // remembered instance is reused.
        val bodyConstraints = remember(topBar) { NawtangRankBodyConstraints(topBar) }
        val bodyModifier = with(scope) { modifier.constrainAs(body, bodyConstraints) }
        Column(bodyModifier, Arrangement.Top, Alignment.Start) {
            TabRow(
                pagerState.currentPage,
                modifier.fillMaxWidth(),
            ) { NawtangRankTabs(pagerState, selectedTabIndex)() }
            HorizontalPager(
                pagerState,
                modifier.fillMaxWidth(),
            ) { page -> NawtangRankPager(popup, uiState, selectedRankType)(this, page) }
        }
        // SideEffect runs after each successful composition, once every constrainAs call above has
        // run; the first snapshot seeds both start and end, and later ones go to channel.
        SideEffect(
            NawtangRankConstraintSetSender(scope, start, end, channel),
        )
    }
}
