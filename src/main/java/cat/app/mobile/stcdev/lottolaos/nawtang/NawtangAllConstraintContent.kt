/*
 * Composes the ConstraintLayout content of the nawtang screen. It places a scrollable tab row with
 * one tab per gid, a horizontal pager of the groups' images below it, and a banner at the bottom.
 * A tap on a tab scrolls the pager and records the index in selectedTabIndex. The tab highlight
 * itself always follows pagerState.currentPage. Like the all-day pages, it resets the scope on
 * every composition and afterwards hands the scope with start, end and channel to
 * ConstraintSetSideEffect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import cat.app.mobile.stcdev.lottolaos.admob.AdmobBanner2
import cat.app.mobile.stcdev.lottolaos.resource.ad_unit_banner_nawtang_today
import cat.app.mobile.stcdev.lottolaos.retrofit.LottoImg
import io.kamel.core.Resource
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * modifier is not applied to this layout; it is passed to every pager page.
 */
@Composable
fun NawtangAllConstraintContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    channel: Channel<RawConstraintSet>,
    pagerState: PagerState,
    gids: IntArray,
    selectedTabIndex: MutableIntState,
    resource: State<Resource<List<LottoImg>>>,
    modifier: Modifier,
    list: List<LottoImg>,
    userClickedImg: MutableState<String>,
    popupState: MutableState<Boolean>,
) {
    // This is written on every composition, so anything reading contentTracker sees that this
    // content has recomposed.
    contentTracker.value = Unit
    // Set only while the source is still Unknown, so an existing source is kept.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Cleared before createRefs so that refs and constraints from the last composition are not
    // carried over.
    scope.reset()

    // createRefs returns references in order: the tab row, the pager, then the banner.
    val (tabRef, pagerRef, adRef) = scope.createRefs()

    // The selection comes from the pager, so a swipe between pages also moves the highlight, even
    // though selectedTabIndex is written only on taps.
    ScrollableTabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = with(scope) { Modifier.constrainAs(tabRef) { top.linkTo(parent.top) } },
        edgePadding = 0.dp
    ) {
        // The launched scroll is cancelled if this row leaves composition.
        val coroutineScope = rememberCoroutineScope()
        // The tab at index i scrolls to page i, so with three gids, tapping the third tab animates
        // to page 2.
        gids.forEachIndexed { index, gid ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = {
                    coroutineScope.launch { pagerState.animateScrollToPage(index) }
                    selectedTabIndex.intValue = index
                },
                text = { Text(text = gid.toString()) }
            )
        }
    }

    // Each page receives its page index together with the same modifier, gids, list and click
    // state.
    HorizontalPager(
        state = pagerState,
        modifier = with(scope) {
            // The pager fills the gap between the tab row and the banner, so its height changes
            // with the ad height.
            Modifier.constrainAs(pagerRef) {
                top.linkTo(tabRef.bottom)
                bottom.linkTo(adRef.top)
                // fillToConstraints makes the height the distance from the tab row's bottom to the
                // banner's top.
                height = Dimension.fillToConstraints
            }
        },
    ) { page ->
        NawtangPagerPageContent(modifier, gids, list, userClickedImg, popupState, page)
    }

    // AdMob Banner (anchored at the bottom of the screen)
    val nawBannerId = stringResource(ad_unit_banner_nawtang_today)
    // Stays 0 until the banner reports a height.
    val adHeight = remember { mutableIntStateOf(0) }
    // remember(adHeight) reuses the same callback and constraint objects across recompositions.
    AdmobBanner2(
        id = nawBannerId,
        setAdHeight = remember(adHeight) { AdHeightUpdater(adHeight) },
        modifier = with(scope) { Modifier.constrainAs(adRef, remember(adHeight) { AdBannerConstraint(adHeight) }) },
    )

    val currentScope = scope
    val mutableStateStart = start
    val mutableStateEnd = end
    val currentChannel = channel
    // SideEffect runs after each successful composition, so the snapshot includes every
    // constrainAs call above.
    SideEffect(ConstraintSetSideEffect(currentScope, mutableStateStart, mutableStateEnd, currentChannel))
}
