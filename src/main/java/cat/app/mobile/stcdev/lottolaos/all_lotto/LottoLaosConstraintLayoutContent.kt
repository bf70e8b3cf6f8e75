/*
 * Composes the Laos screen's whole body into a ConstraintLayout scope from outside: a top bar, a
 * pull-to-refresh area holding the status content, and an optional ad banner. Callbacks and
 * positions are passed as remembered objects keyed on their inputs, so unchanged inputs reuse the
 * same instances across recompositions. The content area's constraint takes the top bar and ad
 * refs together with uiState, and the refresh flag comes from refreshingState. The last step hands
 * the scope and the start, end and channel states to a SideEffect action.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import cat.app.mobile.stcdev.lottolaos.R
import cat.app.mobile.stcdev.lottolaos.admob.AdmobBanner2
import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoLaos
import cat.app.mobile.stcdev.lottolaos.resource.ad_unit_banner_laos
import cat.app.mobile.stcdev.lottolaos.util.TopBar
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import kotlinx.coroutines.channels.Channel

/**
 * Body of the screen's constraint layout: a top bar, a swipe-to-refresh content area, and an ad
 * banner unless the status is an error. All of them are placed through refs from one scope.
 */
class LottoLaosConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
    private val back: () -> Unit,
    private val refresh: (Boolean) -> Unit,
    private val refreshingState: MutableState<Boolean>,
    private val uiState: AppScreenUiState
) {
    @Composable
    operator fun invoke() {
        // Writing the state on every pass notifies its readers that the content was composed
        // again.
        contentTracker.value = Unit
        // Only a source still Unknown is marked as Content. A source already set is left as it
        // is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // The scope must be reset before createRefs. The destructuring order decides which ref
        // is the top bar, the content, the top menu and the ad.
        scope.reset()
        val (refTop, refContent, refTopMenu, refAd) = scope.createRefs()
        // Read from resources during composition, so it follows the current configuration.
        val title = stringResource(R.string.title_laos)

        // remembered back action, recreated when back changes
        val backAction = remember(back) { LottoLaosBackAction(back) }
        // remembered refresh action, recreated when refresh changes
        val refreshAction = remember(refresh) { LottoLaosRefreshAction(refresh) }
        // The top bar receives its callbacks only through the remembered wrappers, so the same
        // objects are passed as long as back and refresh stay the same.
        TopBar(
            title,
            backAction,
            refreshAction,
            with(scope) { Modifier.constrainAs(refTop, LottoLaosTopBarConstraint) },
        )
        // The current refreshing flag is read on every pass, so the swipe indicator follows
        // that state.
        val swipeState = rememberSwipeRefreshState(refreshingState.value)

        // This keys on refresh again but stores a different action. The swipe gesture passes
        // true, while the top bar button passes false.
        val refreshingAction = remember(refresh) { LottoLaosRefreshingAction(refresh) }
        SwipeRefresh(
            swipeState,
            refreshingAction,
            with(scope) {
                // Not remembered: a new constraint object is built on every pass, since it depends
                // on uiState as well as both refs.
                Modifier.fillMaxSize().constrainAs(
                    refContent,
                    LottoLaosContentConstraint(refTop, uiState, refAd)
                )
            },
        ) {
            // refTopMenu and refContent are handed to the status content. This body places nothing
            // with refTopMenu itself.
            with(scope) { LottoLaosStatusContent(uiState, refTopMenu, refContent) }
        }
        // the banner is left out while the status is an error
        if (uiState.statusLottoLaos !is StatusLottoLaos.error) {
            // In the error state this block is skipped, so refAd is left unplaced while the
            // content constraint above still receives it.
            val adBannerId = stringResource(ad_unit_banner_laos)
            // The size state is created once with the value 0 and kept across passes. Both
            // banner actions key on this state object, so they are rebuilt only if a different
            // object is stored.
            val adHeight = remember { mutableIntStateOf(0) }
            val sizeAction = remember(adHeight) { LottoLaosAdHeightUpdater(adHeight) }
            val positionAction = remember(adHeight) { LottoLaosAdHeightConstraint(adHeight) }

            // The size action and the position action are built on the same adHeight state, which
            // is their only link between the reported size and the banner's position.
            AdmobBanner2(
                adBannerId,
                sizeAction,
                with(scope) {
                    Modifier.constrainAs(refAd, positionAction)
                },
            )
        }
        // Because the snapshot runs in a SideEffect, constraints are published only after this
        // composition is applied, never from a pass that is abandoned.
        SideEffect(
            LottoLaosConstraintSetAction(scope, start, end, channel),
        )
    }
}
