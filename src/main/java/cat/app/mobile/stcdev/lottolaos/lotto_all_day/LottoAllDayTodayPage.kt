/*
 * Composes the ConstraintLayout content for today's all-day results from state held in the
 * constructor. Each invoke resets the shared scope and creates refs for the pull-to-refresh area,
 * the result list and the banner. It then constrains them by uiState.statusLottoAllDay. On success
 * the list shows one LottoAllDayItem for each index, pairing a row of list with the row of ls at
 * the same index. The banner's reported height flows through one remembered int state. After
 * composition, LottoAllDayConstraintSetAction receives the scope with start, end and channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package cat.app.mobile.stcdev.lottolaos.lotto_all_day

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import androidx.constraintlayout.compose.Dimension

import cat.app.mobile.stcdev.lottolaos.R
import cat.app.mobile.stcdev.lottolaos.admob.AdmobBanner2
import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoAllday
import cat.app.mobile.stcdev.lottolaos.retrofit.LottoAllDay
import cat.app.mobile.stcdev.lottolaos.retrofit.LottoAllDayModify
import cat.app.mobile.stcdev.lottolaos.util.MessageBoxLoading
import cat.app.mobile.stcdev.lottolaos.util.MessageBoxNetworkError

import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

import kotlinx.coroutines.channels.Channel

/**
 * Holds everything the ConstraintLayout content needs; invoking it composes the pull-to-refresh
 * area and the banner into the shared scope.
 */
class LottoAllDayTodayPage(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
    private val refreshingState: MutableState<Boolean>,
    private val refresh: (Boolean) -> Unit,
    private val uiState: AppScreenUiState
) {
    /**
     * Reads uiState as captured at construction, so the caller builds a new instance to show a new
     * status.
     */
    @Composable
    operator fun invoke() {
        // Bookkeeping that ConstraintLayout does before running its content
        contentTracker.value = Unit
        // Only the first run marks the source as Content, and a value set elsewhere is left alone.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears references from the previous pass so the three refs below start with no old
        // constraints.
        scope.reset()
        // createRefs hands out references in order: the refresh area, the list, then the banner.
        val (swipe, data, ad) = scope.createRefs()
        // Seeded from the current refreshing flag so the spinner matches it on every
        // recomposition.
        val swipeRefreshState: SwipeRefreshState = rememberSwipeRefreshState(refreshingState.value)
        // Keyed on refresh, so the lambda changes only when refresh does; a pull always passes
        // true.
        val onRefresh: () -> Unit = remember(refresh) { { refresh.invoke(true) } }
        // Built on every invoke, so the bottom link always follows the current status.
        val swipeModifier: Modifier = with(scope) {
            Modifier.fillMaxSize().constrainAs(swipe) {
                top.linkTo(parent.top, 8.dp)
                // Here start resolves to the ConstrainScope anchor, because the innermost receiver
                // wins over the class property of the same name.
                start.linkTo(parent.start, 8.dp)
                end.linkTo(parent.end, 8.dp)
                // Leave room for the banner only when results are shown
                if (uiState.statusLottoAllDay is StatusLottoAllday.success) {
                    // The banner is composed in every state except error, but only the success
                    // state stacks the list above it.
                    bottom.linkTo(ad.top, 8.dp)
                } else {
                    // Empty, loading and error all take this branch, so their message box reaches
                    // the bottom margin.
                    bottom.linkTo(parent.bottom, 8.dp)
                }
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }
        }
        SwipeRefresh(
            swipeRefreshState,
            onRefresh,
            swipeModifier
        ) {
            // Any status other than the four listed draws nothing inside the refresh area.
            when (uiState.statusLottoAllDay) {
                is StatusLottoAllday.empty -> {
                    MessageBoxLoading()
                }
                is StatusLottoAllday.loading -> {
                    MessageBoxLoading()
                }
                is StatusLottoAllday.error -> {
                    MessageBoxNetworkError()
                }
                is StatusLottoAllday.success -> {
                    // Linked to all four sides of the refresh area with fillToConstraints, so the
                    // list takes exactly that area's size.
                    val dataModifier: Modifier = with(scope) {
                        Modifier.constrainAs(data) {
                            top.linkTo(swipe.top)
                            start.linkTo(swipe.start)
                            end.linkTo(swipe.end)
                            bottom.linkTo(swipe.bottom)
                            height = Dimension.fillToConstraints
                            width = Dimension.fillToConstraints
                        }
                    }
                    LazyColumn(
                        modifier = dataModifier
                    ) {
                        // Assumes ls is at least as long as list, because both are read with the
                        // same index.
                        for (i in 0 until uiState.statusLottoAllDay.list.size) {
                            val day: LottoAllDay = uiState.statusLottoAllDay.list[i]
                            val modify: LottoAllDayModify = uiState.statusLottoAllDay.ls[i]
                            // Items have no key, so they are matched by position when the list
                            // changes.
                            item {
                                LottoAllDayItem(day, modify)
                            }
                        }
                    }
                }
                else -> {}
            }
        }
        // No banner in the error state, so the ad reference gets no constraints there.
        if (uiState.statusLottoAllDay !is StatusLottoAllday.error) {
            val bannerUnitId: String = stringResource(R.string.v_banner_lotto_all_day)
            // Unkeyed remember keeps this only while the branch stays composed. After an error
            // pass the banner starts again at height 0.
            val bannerState = remember { mutableIntStateOf(0) }
            // Both callbacks share one remembered int state, so a change from the banner reaches
            // its constraints.
            val onBannerChange = remember(bannerState) { LottoAllDayAdHeightSetter(bannerState) }
            val bannerConstraints = remember(bannerState) { LottoAllDayAdHeightConstraint(bannerState) }
            // constrainAs needs the ConstraintLayoutScope receiver, which with(scope) provides.
            val bannerModifier: Modifier = with(scope) { Modifier.constrainAs(ad, bannerConstraints) }
            AdmobBanner2(bannerUnitId, onBannerChange, bannerModifier)
        }
        // Runs after every successful composition with the scope and the start, end and channel
        // state.
        SideEffect(LottoAllDayConstraintSetAction(scope, start, end, channel))
    }
}
