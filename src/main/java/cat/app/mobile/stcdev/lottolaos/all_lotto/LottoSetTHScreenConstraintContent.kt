/*
 * Composes the Thai set lottery screen inside a supplied ConstraintLayout scope: a top bar, a
 * swipe-to-refresh area holding the status content, and an ad banner, each tied to a reference
 * created from that scope. Every composition resets the scope, creates fresh references and
 * attaches new constraint blocks, so the scope holds only the current pass's constraints. After
 * composition, a SideEffect snapshots the scope into a RawConstraintSet and either seeds the start
 * and end sets or sends it through the channel. The refresh callback gets false from the top bar's
 * button and true from a swipe gesture.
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
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoSetTH
import cat.app.mobile.stcdev.lottolaos.resource.ad_unit_banner_th_set
import cat.app.mobile.stcdev.lottolaos.util.TopBar
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import kotlinx.coroutines.channels.Channel

class LottoSetTHScreenConstraintContent(
    private val contentTracker: MutableState<Unit?>,
    private val compositionSource: Ref<CompositionSource?>,
    private val scope: ConstraintLayoutScope,
    private val startSet: MutableState<RawConstraintSet?>,
    private val endSet: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
    private val back: () -> Unit,
    private val refresh: (animate: Boolean) -> Unit,
    private val refreshingState: MutableState<Boolean>,
    private val uiState: AppScreenUiState
) {

    /**
     * Each call marks content as recomposed through contentTracker, then rebuilds every constraint
     * from an empty scope.
     */
    @Composable
    operator fun invoke() {
        /* Track content recomposition */
        contentTracker.value = Unit
        // Only the first content pass changes Unknown to Content; later passes leave the value as
        // they find it.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        /* Reset Constraint LayOut*/
        scope.reset()
        /* ConstraintLayout Reference */
        val (
            topMenu,
            swipe,
            content,
            ad,
        ) = scope.createRefs()
        /* Top Menu */
        TopBar(
            title = stringResource(R.string.title_set_th),
            back = back,
            refresh = { refresh(false) },
            modifier = with(scope) {
                Modifier
                    .constrainAs(
                        ref = topMenu,
                        constrainBlock = LottoSetTHScreenTopMenuConstraints
                    )
            }
        )
        /* Swipe Content */
        SwipeRefresh(
            state = rememberSwipeRefreshState(
                isRefreshing = refreshingState.value
            ),
            onRefresh = { refresh(true) },
            modifier = with(scope) {
                Modifier.fillMaxSize().constrainAs(
                    ref = swipe,
                    constrainBlock = LottoSetTHScreenSwipeConstraints(
                        topMenu = topMenu,
                        uiState = uiState,
                        ad = ad
                    )
                )
            },
            content = { LottoSetTHStatusContent(
                uiState = uiState,
                constraintLayoutScope = scope,
                dataRef = content,
                swipeRef = swipe
            )() }
        )
        /* Ad Banner */
        if (uiState.statusLottoSetTH !is StatusLottoSetTH.error) {
            // Reached for every status except error, so on error no banner is composed and the ad
            // reference gets no constraints.
            val adUnitId = stringResource(id = ad_unit_banner_th_set)
            // Starts at 0 and is shared by the banner's height callback and its constraint block,
            // so both read one value.
            val adHeight = remember { mutableIntStateOf(0) }
            AdmobBanner2(
                id = adUnitId,
                setAdHeight = AdHeightUpdater(
                    adHeight = adHeight
                ),
                modifier = with(scope) {
                    Modifier.constrainAs(
                        ref = ad,
                        constrainBlock = AdHeightConstraint(
                            adHeight = adHeight
                        )
                    )
                }
            )
        }
        SideEffect {
            // The container is cloned so the next pass's reset cannot change a snapshot already
            // stored or sent.
            val newSet = RawConstraintSet(
                scope.containerObject.clone()
            )
            // On the first pass, while either set is null, one snapshot becomes both start and
            // end. Once both exist, later snapshots go through the channel with trySend, which
            // does not suspend inside the SideEffect.
            if (startSet.value != null && endSet.value != null) {
                channel.trySend(element = newSet)
            } else {
                startSet.value = newSet
                endSet.value = newSet
            }
        }
    }
}
