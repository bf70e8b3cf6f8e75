@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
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
    private val changedBits: Int,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
    private val back: () -> Unit,
    private val dirtyBits: Int,
    private val refresh: (Boolean) -> Unit,
    private val refreshingState: MutableState<Boolean>,
    private val parentComposer: Composer,
    private val uiState: AppScreenUiState
) {
    @Composable
    operator fun invoke() {
        val shapeComposer = currentComposer
        val shapeAlpha = 0
        sourceInformation(shapeComposer, "C401@17605L14,403@17676L692:ConstraintLayout.kt#fysre8")
        // The body is skipped only when the masked change bits equal 2 and the composer reports
        // that it may skip. In every other case everything below runs again.
        if (shapeAlpha and 0xb != 2 || !shapeComposer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-638189833, shapeAlpha, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:391)")
            }
            // Writing the state on every pass that is not skipped notifies its readers that the
            // content was composed again.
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
            val title = stringResource(R.string.title_laos)

            // remembered back action, recreated when back changes
            shapeComposer.startReplaceableGroup(1157296644)
            sourceInformation(shapeComposer, "CC(remember)P(1):Composables.kt#9igjgp")
            val backChanged = shapeComposer.changed(back)
            var backAction = shapeComposer.rememberedValue()
            if (backChanged || backAction == Composer.Companion.Empty) {
                backAction = LottoLaosBackAction(back)
                shapeComposer.updateRememberedValue(backAction)
            }
            shapeComposer.endReplaceableGroup()
            val backFunction = backAction as () -> Unit

            // remembered refresh action, recreated when refresh changes
            shapeComposer.startReplaceableGroup(1157296644)
            sourceInformation(shapeComposer, "CC(remember)P(1):Composables.kt#9igjgp")
            val refreshChanged = shapeComposer.changed(refresh)
            var refreshAction = shapeComposer.rememberedValue()
            if (refreshChanged || refreshAction == Composer.Companion.Empty) {
                refreshAction = LottoLaosRefreshAction(refresh)
                shapeComposer.updateRememberedValue(refreshAction)
            }
            shapeComposer.endReplaceableGroup()
            TopBar(
                title,
                backFunction,
                refreshAction as () -> Unit,
                with(scope) { Modifier.constrainAs(refTop, LottoLaosTopBarConstraint) },
            )
            // The current refreshing flag is read on every pass, so the swipe indicator follows
            // that state.
            val swipeState = rememberSwipeRefreshState(refreshingState.value)

            // This block keys on refresh again but stores a different action. The swipe gesture
            // passes true, while the top bar button passes false.
            shapeComposer.startReplaceableGroup(1157296644)
            sourceInformation(shapeComposer, "CC(remember)P(1):Composables.kt#9igjgp")
            val swipeRefreshChanged = shapeComposer.changed(refresh)
            var refreshingAction = shapeComposer.rememberedValue()
            if (swipeRefreshChanged || refreshingAction == Composer.Companion.Empty) {
                refreshingAction = LottoLaosRefreshingAction(refresh)
                shapeComposer.updateRememberedValue(refreshingAction)
            }
            shapeComposer.endReplaceableGroup()
            SwipeRefresh(
                swipeState,
                refreshingAction as () -> Unit,
                with(scope) {
                    Modifier.fillMaxSize().constrainAs(
                        refContent,
                        LottoLaosContentConstraint(refTop, uiState, refAd)
                    )
                },
            ) {
                with(scope) { LottoLaosStatusContent(uiState, refTopMenu, refContent) }
            }
            parentComposer.startReplaceableGroup(-754253251)
            // the banner is left out while the status is an error
            if (uiState.statusLottoLaos !is StatusLottoLaos.error) {
                val adBannerId = stringResource(ad_unit_banner_laos)
                shapeComposer.startReplaceableGroup(-492369756)
                sourceInformation(shapeComposer, "CC(remember):Composables.kt#9igjgp")
                var rememberedValue = shapeComposer.rememberedValue()
                // The size state is created once with the value 0 and kept across passes. Both
                // banner actions key on this state object, so they are rebuilt only if a different
                // object is stored.
                if (rememberedValue == Composer.Companion.Empty) {
                    rememberedValue = mutableIntStateOf(0)
                    shapeComposer.updateRememberedValue(rememberedValue)
                }
                shapeComposer.endReplaceableGroup()
                val retval = rememberedValue as MutableIntState

                shapeComposer.startReplaceableGroup(1157296644)
                sourceInformation(shapeComposer, "CC(remember)P(1):Composables.kt#9igjgp")
                val sizeChanged = shapeComposer.changed(retval)
                var rememberedValue1 = shapeComposer.rememberedValue()
                if (sizeChanged || rememberedValue1 == Composer.Companion.Empty) {
                    rememberedValue1 = LottoLaosAdHeightUpdater(retval)
                    shapeComposer.updateRememberedValue(rememberedValue1)
                }
                shapeComposer.endReplaceableGroup()
                val sizeAction = rememberedValue1 as Function1<Int, Unit>
                val bannerModifier = Modifier

                shapeComposer.startReplaceableGroup(1157296644)
                sourceInformation(shapeComposer, "CC(remember)P(1):Composables.kt#9igjgp")
                val positionChanged = shapeComposer.changed(retval)
                var rememberedValue2 = shapeComposer.rememberedValue()
                if (positionChanged || rememberedValue2 == Composer.Companion.Empty) {
                    rememberedValue2 = LottoLaosAdHeightConstraint(retval)
                    shapeComposer.updateRememberedValue(rememberedValue2)
                }
                shapeComposer.endReplaceableGroup()

                AdmobBanner2(
                    adBannerId,
                    sizeAction,
                    with(scope) {
                        bannerModifier.constrainAs(refAd, rememberedValue2 as (ConstrainScope) -> Unit)
                    },
                )
            }
            parentComposer.endReplaceableGroup()
            // Because the snapshot runs in a SideEffect, constraints are published only after this
            // composition is applied, never from a pass that is abandoned.
            SideEffect(
                LottoLaosConstraintSetAction(scope, start, end, channel),
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When the body is skipped, the previous layout and remembered values stay in place.
            shapeComposer.skipToGroupEnd()
        }
    }
}
