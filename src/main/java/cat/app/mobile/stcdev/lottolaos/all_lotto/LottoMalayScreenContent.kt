/*
 * Builds the Malay lottery screen in a ConstraintLayout scope: a top bar, a swipe-to-refresh area
 * with a centred progress spinner, and an ad banner pinned to the bottom. One check, whether the
 * status is error, decides two things together: whether the banner is composed, and whether the
 * refresh area reaches the parent's bottom or stops at the banner. The top bar's refresh action
 * and the swipe gesture both call refresh(true). After each composition the built constraints are
 * copied into a RawConstraintSet. The first copy fills both start and end, and later copies go to
 * the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet

import cat.app.mobile.stcdev.lottolaos.admob.AdmobBanner2
import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoMalay
import cat.app.mobile.stcdev.lottolaos.resource.ad_unit_banner_malay
import cat.app.mobile.stcdev.lottolaos.util.TopBar

import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

import kotlinx.coroutines.channels.Channel

private class LottoMalayScreen_content(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
    private val back: () -> Unit,
    private val refresh: (Boolean) -> Unit,
    private val refreshingState: MutableState<Boolean>,
    private val uiState: AppScreenUiState,
) {
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // Only an Unknown source is changed to Content, so a source that was already set is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Reset drops the previous pass's refs and constraints before they are recreated below.
        scope.reset()
        with(scope) {
            val (topBar_ref, refresh_ref, refreshContent_ref, adBanner_ref) = scope.createRefs()
            TopBar(title = stringResource(cat.app.mobile.stcdev.lottolaos.R.string.title_malay),
                back = remember(back) { { back() } },
                refresh = remember(refresh) { { refresh(true) } },
                modifier = Modifier.constrainAs(topBar_ref) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                })
            // The spinner state follows refreshingState, so whoever owns that flag controls the
            // indicator.
            SwipeRefresh(state = rememberSwipeRefreshState(isRefreshing = refreshingState.value),
                onRefresh = remember(refresh) { { refresh(true) } },
                modifier = Modifier
                    .fillMaxSize()
                    .constrainAs(refresh_ref) {
                        top.linkTo(topBar_ref.bottom)
                        // No banner is shown on error
                        if (uiState.statusLottoMalay is StatusLottoMalay.error) {
                            bottom.linkTo(parent.bottom)
                        } else {
                            // The banner ref is constrained only when the banner block below is
                            // composed, and that block uses the same error test, so this link
                            // always points at a placed banner.
                            bottom.linkTo(adBanner_ref.top)
                        }
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }) {
                // On error the refresh area stays empty and shows no spinner.
                if (uiState.statusLottoMalay !is StatusLottoMalay.error) {
                    Box(modifier = Modifier
                        .fillMaxSize()
                        .constrainAs(refreshContent_ref) {
                            top.linkTo(refresh_ref.top)
                            bottom.linkTo(refresh_ref.bottom)
                        }, contentAlignment = Alignment.Center) {
                        CircularProgressIndicator()
                    }
                }
            }
            if (uiState.statusLottoMalay !is StatusLottoMalay.error) {
                val adUnit_banner = stringResource(ad_unit_banner_malay)
                // Height starts at 0 dp, so the banner takes no space until it reports its size.
                // Because it is remembered inside the non-error branch, leaving that branch drops
                // the value, and coming back starts again at 0.
                val adHeightDp = remember {
                    mutableIntStateOf(0)
                }
                AdmobBanner2(
                    id = adUnit_banner,
                    setAdHeight = remember(adHeightDp) {
                        {
                            // For example, setAdHeight(50) stores 50, and the constraint below
                            // becomes Dimension.value(50.dp) on the next pass.
                            adHeightDp.value = it
                        }
                    },
                    modifier = Modifier.constrainAs(adBanner_ref) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                        height = Dimension.value(adHeightDp.value.dp)
                    },
                )
            }
        }
        // SideEffect runs after a successful composition, so the snapshot holds the constraints
        // built just above.
        SideEffect {
            // Cloning the container keeps the snapshot apart from the scope, which is reset on the
            // next composition.
            RawConstraintSet(scope.containerObject.clone()).apply {
                // On the first pass both ends get the same set, so there is nothing to move
                // between.
                if (start.value == null || end.value == null) {
                    start.value = this@apply
                    end.value = start.value
                } else {
                    // trySend never suspends; if the channel cannot take the set right now, the
                    // set is dropped.
                    channel.trySend(this@apply)
                }
            }
        }
    }
}
