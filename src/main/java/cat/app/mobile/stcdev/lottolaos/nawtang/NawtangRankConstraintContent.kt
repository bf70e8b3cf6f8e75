/*
 * Builds the content of a ConstraintLayout that shows a scrolling list of LottoRank rows with an
 * ad banner pinned under it, and hands the resulting constraint set to shared state. Each
 * composition resets the scope, creates fresh refs and lays the list above the banner. The banner
 * reports its height into local state, which feeds the banner's constraint. After each composition
 * succeeds, the captured constraints go to startState and endState the first time and to the
 * channel on every later pass.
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
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import cat.app.mobile.stcdev.lottolaos.admob.AdmobBanner2
import cat.app.mobile.stcdev.lottolaos.resource.ad_unit_banner_nawtang_rank_2
import cat.app.mobile.stcdev.lottolaos.retrofit.LottoRank
import kotlinx.coroutines.channels.Channel

class NawtangRankConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val startState: MutableState<RawConstraintSet?>,
    private val endState: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
    private val modifier: Modifier,
    private val list: List<LottoRank>,
    private val popup: (String, Boolean) -> Unit,
    private val selectedRankType: (String, Int, String, Boolean) -> Unit,
) {

    @Composable
    operator fun invoke() {
        // Written on every composition, so anything reading contentTracker is tied to this content
        // being rerun.
        contentTracker.value = Unit
        // Marks the layout as driven by content only when no other source has claimed it yet.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears refs and constraints from the previous pass so createRefs and constrainAs start
        // fresh and nothing is duplicated.
        scope.reset()
        val (lazyColumn,banner) = scope.createRefs()
        val foreverState = rememberForeverLazyListState(
            key = "Overview"
        )
        LazyColumn(
            modifier = with(scope) {
                modifier.constrainAs(lazyColumn) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // Tying the list's bottom to the banner's top, with fillToConstraints, makes
                    // the list take the space left above the banner and shrink as the banner
                    // grows.
                    bottom.linkTo(banner.top)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
            },
            state = foreverState) {
            list.forEach { info: LottoRank ->
                item {
                    // rankType is fixed at 10 here, and a row counts as updated only when its
                    // today_link is non-null.
                    RowInfo(
                        popup = popup,
                        rankType = 10,
                        hasUpdate = info.today_link != null,
                        it = info,
                        selectedRankType = selectedRankType
                    )
                }
            }
        }
        //adView
        val adHeight = remember {
            // Starts at 0 until the banner first reports its height through the callback below.
            mutableIntStateOf(0)
        }
        AdmobBanner2(
            stringResource(ad_unit_banner_nawtang_rank_2),
            { adHeight.intValue = it },
            modifier = with(scope) {
                Modifier.constrainAs(banner, NawtangRankView10AdHeightConstraint(adHeight))
            }
        )

        SideEffect {
            // The container's constraints are cloned so later edits to the scope don't change a
            // set that has already been handed off.
            val setWithInfo = RawConstraintSet(scope.containerObject.clone())
            // The first time, with either state null, both start and end get the same set; after
            // that, for example on the second pass, the new set is sent through the channel
            // instead.
            if (startState.value == null || endState.value == null) {
                startState.value = setWithInfo
                endState.value = startState.value
            } else {
                // trySend doesn't suspend, which lets it run from non-suspending SideEffect code.
                channel.trySend(setWithInfo)
            }
        }
    }
}
