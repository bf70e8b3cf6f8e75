/*
 * Composes the Hanoy SP screen into a ConstraintLayout scope: a top bar, a swipe-to-refresh body
 * and a bottom AdMob banner. The banner is shown unless statusLottoHanoySP is error. Each
 * composition sets contentTracker, claims the composition source as Content if it is still
 * Unknown, resets the scope and creates four refs. The main area's constraints come from
 * LottoHanoySPScreenContentConstraints built from topBar, uiState and adView. After commit, a
 * ConstraintSetSync either seeds start and end or sends the new snapshot on channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet

import cat.app.mobile.stcdev.lottolaos.R
import cat.app.mobile.stcdev.lottolaos.admob.AdmobBanner2
import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoHanoySP
import cat.app.mobile.stcdev.lottolaos.resource.ad_unit_banner_hanoy_sp
import cat.app.mobile.stcdev.lottolaos.util.TopBar

import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

import kotlinx.coroutines.channels.Channel

class ScreenContent(
    private val contentTracker: MutableState<Unit?>,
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
        // Only an Unknown source is overwritten; a value already set elsewhere is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        scope.reset()

        val (topBar, main, body, adView) = scope.createRefs()
        with(scope) {
            TopBar(
                title = stringResource(R.string.title_hanoy_sp),
                back = remember(back) { { back() } },
                refresh = remember(refresh) { { refresh(true) } },
                modifier = Modifier.constrainAs(topBar) { LottoHanoySPScreenTopConstraints(this) },
            )

            SwipeRefresh(
                state = rememberSwipeRefreshState(refreshingState.value),
                onRefresh = remember(refresh) { { refresh(true) } },
                modifier =
                    Modifier.fillMaxSize().constrainAs(main) {
                        // The adView ref is created whether or not the banner is composed below,
                        // so this factory always receives a ref.
                        LottoHanoySPScreenContentConstraints(topBar, uiState, adView)(this)
                    },
            ) {
                LottoHanoySPScreenBodyContent(uiState, scope, body, main)()
            }

            if (uiState.statusLottoHanoySP !is StatusLottoHanoySP.error) {
                val adUnitId = stringResource(ad_unit_banner_hanoy_sp)
                // Starts at 0, so the banner reserves no height until setAdHeight reports one; a
                // report of 50 gives Dimension.value(50.dp).
                val adHeight = remember { mutableIntStateOf(0) }
                AdmobBanner2(
                    id = adUnitId,
                    setAdHeight = remember(adHeight) { { height: Int -> adHeight.intValue = height } },
                    modifier =
                        Modifier.constrainAs(
                            adView,
                            remember<ConstrainScope.() -> Unit>(adHeight) {
                                {
                                    bottom.linkTo(parent.bottom)
                                    start.linkTo(parent.start)
                                    end.linkTo(parent.end)
                                    // adHeight.intValue is read each time the block is applied, so
                                    // the height follows the latest reported value.
                                    height = Dimension.value(adHeight.intValue.dp)
                                }
                            },
                        ),
                )
            }
        }
        // Runs after every committed composition, so the snapshot holds the constraints created in
        // this pass.
        SideEffect(
            ConstraintSetSync(
                scope = scope,
                start = start,
                end = end,
                channel = channel,
            ),
        )
    }
}
