/*
 * Composes the Hanoy VIP screen body inside one ConstraintLayout scope: a top bar, a
 * pull-to-refresh area holding the list, and an ad banner. Each call marks contentTracker, claims
 * the composition source for content if it is still unknown, resets the scope and creates fresh
 * references. It then attaches each child through a constraint block from this package. The top
 * bar's action sends false to onRefresh, while a pull gesture sends true. After composition, a
 * side effect hands the scope, the start and end constraint sets and the channel to
 * LottoHanoyVIPConstraintUpdate.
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
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import cat.app.mobile.stcdev.lottolaos.R
import cat.app.mobile.stcdev.lottolaos.admob.AdmobBanner2
import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoHanoyVIP
import cat.app.mobile.stcdev.lottolaos.resource.ad_unit_banner_hanoy_vip
import cat.app.mobile.stcdev.lottolaos.util.TopBar

import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

import kotlinx.coroutines.channels.Channel

/**
 * Builds the top bar, the pull-to-refresh area and the banner inside one ConstraintLayoutScope.
 */
class LottoHanoyVIPScreenConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
    private val onNavEvent: () -> Unit,
    private val onRefresh: (Boolean) -> Unit,
    private val isRefreshing: MutableState<Boolean>,
    private val uiState: AppScreenUiState
) {

    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // Only the first composition changes the source; any value other than Unknown is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Reset must come before createRefs so that references and constraints from the previous
        // composition are not carried over.
        scope.reset()
        // list is constrained inside LottoHanoyVIPContent, and ad is also an anchor for the swipe
        // area's bottom edge.
        val (topMenu, swipe, list, ad) = scope.createRefs()
        // Keying remember on the callback keeps the same wrapper object across recompositions
        // until the callback itself changes.
        TopBar(
            stringResource(R.string.title_hanoy_vip),
            remember(onNavEvent) { BackAction(onNavEvent) },
            remember(onRefresh) { RefreshFalseAction(onRefresh) },
            with(scope) { Modifier.constrainAs(topMenu, TopBarConstraints) }
        )
        // The indicator follows isRefreshing.value, and a pull gesture calls onRefresh(true).
        SwipeRefresh(
            rememberSwipeRefreshState(isRefreshing.value),
            remember(onRefresh) { RefreshTrueAction(onRefresh) },
            with(scope) {
                // uiState is captured here, so the bottom anchor (ad or parent) is chosen from the
                // status seen in this composition.
                Modifier.fillMaxSize().constrainAs(swipe, SwipeRefreshConstraints(topMenu, uiState, ad))
            }
        ) {
            // The list shares this scope so its constraints can refer to swipe.
            with(scope) { LottoHanoyVIPContent(uiState, list, swipe) }
        }
        // The banner is hidden while loading failed
        if (uiState.statusLottoHanoyVIP !is StatusLottoHanoyVIP.error) {
            val adUnitId = stringResource(ad_unit_banner_hanoy_vip)
            // The same state object goes to AdHeightUpdater and AdHeightConstraint, tying the
            // height the banner reports to how it is constrained.
            val adHeight = remember { mutableIntStateOf(0) }
            AdmobBanner2(
                adUnitId,
                remember(adHeight) { AdHeightUpdater(adHeight) },
                with(scope) { Modifier.constrainAs(ad, remember(adHeight) { AdHeightConstraint(adHeight) }) }
            )
        }
        // SideEffect runs after each composition is applied, once the constraints above have been
        // recorded.
        SideEffect(LottoHanoyVIPConstraintUpdate(scope, start, end, channel))
    }
}
