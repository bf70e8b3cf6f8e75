/*
 * Builds the content of a constraint layout for the Hanoy lottery screen from a shared
 * ConstraintLayoutScope. It places a top bar, a swipe-to-refresh content area and, unless the
 * status is an error, an ad banner, and ties each one to a reference from that scope. Every run
 * resets the scope, creates fresh references and attaches constraints through constrainAs. Last,
 * it registers ConstraintSetCapture as a side effect, so the finished constraints are snapshotted
 * into the start and end states or sent to the channel. Callbacks are wrapped in objects
 * remembered on the lambdas they wrap, so they keep their identity across recompositions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import cat.app.mobile.stcdev.lottolaos.R
import cat.app.mobile.stcdev.lottolaos.admob.AdmobBanner2
import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoHanoy
import cat.app.mobile.stcdev.lottolaos.resource.ad_unit_banner_hanoy
import cat.app.mobile.stcdev.lottolaos.util.TopBar

import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

import kotlinx.coroutines.channels.Channel

internal class LottoHanoyConstraintLayout(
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

    @NonRestartableComposable
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // The source is set to Content only while it is still Unknown, so a value already recorded
        // is never overwritten.
        if (compositionSource.value == CompositionSource.Unknown) {
            val contentSource = CompositionSource.Content
            compositionSource.value = contentSource
        }
        // Reset must come before createRefs, or references and constraints from the previous
        // composition would stay in the scope beside the new ones.
        scope.reset()
        // Exactly four references: the top bar, the swipe area, the list inside it and the banner.
        val (title, content, listContent, admob) = scope.createRefs()
        TopBar(
            title = stringResource(R.string.title_hanoy),
            back = remember(back) { BackAction(back) },
            refresh = remember(refresh) { LottoHanoyRefreshFalse(refresh) },
            modifier = with(scope) {
                Modifier
                    .constrainAs(title, LottoHanoyTopConstraint)
            }
        )
        // The swipe state is seeded from refreshingState on each composition, and the gesture and
        // the top bar each get their own wrapper around the same refresh callback.
        SwipeRefresh(
            state = rememberSwipeRefreshState(refreshingState.value),
            onRefresh = remember(refresh) { LottoHanoyRefreshTrue(refresh) },
            modifier = with(scope) {
                Modifier
                    .fillMaxSize()
                    .constrainAs(
                        content,
                        LottoHanoyBelowMenuConstraint(
                            title,
                            uiState,
                            admob
                        )
                    )
            }
        ) {
            // The content gets the same scope plus both the list and swipe references, so its
            // children are constrained in this layout; the trailing call invokes the built object.
            LottoHanoyContent(
                uiState = uiState,
                scope = scope,
                data = listContent,
                swipe = content,
            )()
        }
        val status = uiState.statusLottoHanoy
        // The banner is composed only outside the error status, while the content's constraint is
        // still built from uiState and the admob reference, so changing this condition touches
        // both.
        if (status !is StatusLottoHanoy.error) {
            val bannerId = stringResource(
                id = ad_unit_banner_hanoy
            )
            // Height starts at 0 until the banner reports a size; one remembered state feeds both
            // the height callback and the banner's constraint.
            val height = remember {
                mutableIntStateOf(0)
            }
            AdmobBanner2(
                id = bannerId,
                setAdHeight = remember(height) {
                    LottoHanoyAdHeightChange(height)
                },
                modifier = with(scope) {
                    Modifier
                        .constrainAs(admob, remember(height) {
                            LottoHanoyAdHeightConstraint(height)
                        })
                },
            )
        }
        // A SideEffect runs only after composition succeeds, by which point every constrainAs
        // above has filled the scope's container that the capture clones.
        SideEffect(
            ConstraintSetCapture(
                scope,
                start,
                end,
                channel
            )
        )
    }
}
