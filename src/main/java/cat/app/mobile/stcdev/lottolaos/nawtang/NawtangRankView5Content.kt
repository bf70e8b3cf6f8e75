/*
 * Composes a ConstraintLayout's content by hand: a lazy list of rank rows stacked above an AdMob
 * banner whose height follows the height the ad reports. Each composition resets the layout scope
 * and creates its references again. After each composition, the scope's constraints are copied
 * into a RawConstraintSet. The first copy fills both the start and end states. Later copies are
 * sent through the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package cat.app.mobile.stcdev.lottolaos.nawtang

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
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import cat.app.mobile.stcdev.lottolaos.admob.AdmobBanner2
import cat.app.mobile.stcdev.lottolaos.resource.ad_unit_banner_nawtang_rank_1
import cat.app.mobile.stcdev.lottolaos.retrofit.LottoRank
import kotlinx.coroutines.channels.Channel

/** ConstraintLayout content of [NawtangRankView5]: the rank list above a banner ad. */
private class NawtangRankView5Content(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
    private val modifier: Modifier,
    private val list: List<LottoRank>,
    private val popup: (String, Boolean) -> Unit,
    private val selectedRankType: (String, Int, String, Boolean) -> Unit,
) {
    @Composable
    operator fun invoke() {
            // Writing this state on every composition invalidates anything that reads it whenever
            // this content recomposes.
            contentTracker.value = Unit

            // Only the first composition changes Unknown to Content; any other value is left as it
            // is.
            if (compositionSource.value == CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content
            }
            // Clears the previous pass's references and constraints, so createRefs hands out fresh
            // references in the same order each time.
            scope.reset()
            val (lotto, adView) = scope.createRefs()

            val lottoState = rememberForeverLazyListState(
                key = "Overview"
            )
            LazyColumn(
                modifier = with(scope) {
                    modifier.constrainAs(lotto) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // Linking the list's bottom to the banner's top, with fill-to-constraints
                        // sizing, gives the list all space between the parent's top and the
                        // banner.
                        bottom.linkTo(adView.top)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    }
                },
                state = lottoState,
                reverseLayout = false,
            ) {
                // Each rank becomes one lazy item with rank type 5; hasUpdate is true only when
                // today_link is non-null.
                list.forEach {
                    item {
                        RowInfo(
                            popup = popup,
                            rankType = 5,
                            hasUpdate = it.today_link != null,
                            it = it,
                            selectedRankType = selectedRankType
                        )
                    }
                }
            }

            // Starts at 0, so the banner has no height until its callback reports one; a report of
            // 50 gives 50.dp and the list shrinks by that.
            val adHeight = remember { mutableIntStateOf(0) }
                AdmobBanner2(
                    stringResource(ad_unit_banner_nawtang_rank_1),
                    { adHeight.intValue = it },
                    modifier = with(scope) {
                        Modifier.constrainAs(adView) {
                            bottom.linkTo(parent.bottom)
                            height = Dimension.value(adHeight.intValue.dp)
                        }
                    }
                )

            // Runs after the composition is applied, so the copy holds this pass's constraints.
            SideEffect {
                // Cloning keeps the captured set unchanged by the next reset of the scope.
                val executor = RawConstraintSet(scope.containerObject.clone())
                if (start.value == null || end.value == null) {
                    start.value = executor
                    end.value = executor
                } else {
                    // trySend does not suspend; if the channel cannot take the set, it is dropped.
                    channel.trySend(executor)
                }
            }
    }
}
