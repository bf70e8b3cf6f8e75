/*
 * Composes the content of a ConstraintLayout for the old all-day results and does
 * ConstraintLayout's own content bookkeeping itself. Each pass resets the scope and creates refs
 * for the refresh area, the list and the banner. It then constrains them by
 * uiState.statusLottoAllDayOld. After composition it snapshots the scope's container into a
 * RawConstraintSet. The first snapshot seeds both start and end, and every later one goes to
 * channel, so the caller must keep the same start, end and channel across compositions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package cat.app.mobile.stcdev.lottolaos.lotto_all_day

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import cat.app.mobile.stcdev.lottolaos.R
import cat.app.mobile.stcdev.lottolaos.admob.AdmobBanner2
import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoAlldayOld
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import kotlinx.coroutines.channels.Channel

/**
 * A pull always calls refresh with true. refreshingState is only read here, to drive the
 * indicator, and is never written.
 */
@Composable
fun LottoAllDayOldPage(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    channel: Channel<RawConstraintSet>,
    refreshingState: MutableState<Boolean>,
    refresh: (Boolean) -> Unit,
    uiState: AppScreenUiState
) {
    // Writing the state on each composition invalidates everything that reads it.
    contentTracker.value = Unit
    // Only the first composition sets the source; later passes keep the existing value.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Resets the ref state before createRefs, so each recomposition creates the same three refs
    // again.
    scope.reset()
    val (swipe, lazyColumn, admob) = scope.createRefs()
    // remember keeps one SwipeRefreshState, and each composition overwrites its isRefreshing from
    // refreshingState, so the indicator follows the caller's flag.
    val swipeState: SwipeRefreshState = rememberSwipeRefreshState(refreshingState.value)
    SwipeRefresh(
        state = swipeState,
        onRefresh = { refresh.invoke(true) },
        modifier = with(scope) {
            Modifier.fillMaxSize().constrainAs(swipe) {
                val margin_8: Dp = 8.dp
                top.linkTo(parent.top, margin_8)
                // this. is needed because the function's start and end parameters would otherwise
                // win over the ConstrainScope anchors of the same name.
                this.start.linkTo(parent.start, margin_8)
                this.end.linkTo(parent.end, margin_8)
                // The content stops above the ad only while the old status is success.
                // Otherwise it reaches the parent bottom.
                if (uiState.statusLottoAllDayOld is StatusLottoAlldayOld.success) {
                    bottom.linkTo(admob.top, margin_8)
                } else {
                    bottom.linkTo(parent.bottom, margin_8)
                }
                // fillToConstraints sizes the area to the span between its linked anchors less the
                // margins. For example, a 400 dp wide parent gives 400 − 8 − 8 = 384 dp.
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }
        },
        content = {
            LottoAllDayOldList(uiState, scope, lazyColumn, swipe)()
        }
    )
    // The banner is left out only when the old status is error.
    if (uiState.statusLottoAllDayOld !is StatusLottoAlldayOld.error) {
        val bannerId: String = stringResource(R.string.v_banner_lotto_all_day_old)
        // Starts at 0, so the ad takes no height until the banner reports one.
        val adHeight: MutableIntState = remember { mutableIntStateOf(0) }
        // The height setter and the constraint block are built from the same remembered adHeight.
        // They are rebuilt only if that state object changes, and both are dropped when the error
        // state removes this branch.
        AdmobBanner2(
            bannerId,
            remember(adHeight) { LottoAllDayAdHeightSetter(adHeight) },
            with(scope) {
                Modifier.constrainAs(admob, remember(adHeight) { LottoAllDayAdHeightConstraint(adHeight) })
            }
        )
    }
    // SideEffect runs after this composition is applied, so the snapshot includes every
    // constrainAs made above.
    SideEffect {
        // Hand the new constraint set to the channel once both start and end sets exist
        val set = RawConstraintSet(scope.containerObject.clone())
        if (start.value != null && end.value != null) {
            // trySend never suspends, and a failed send is ignored.
            channel.trySend(set)
        } else {
            // On the first pass start and end get the same set, so both are non-null afterwards.
            start.value = set
            end.value = start.value
        }
    }
}
