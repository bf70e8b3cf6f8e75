@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.constraintlayout.compose.RawConstraintSet
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import cat.app.mobile.stcdev.lottolaos.R
import cat.app.mobile.stcdev.lottolaos.admob.AdmobBanner2
import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoLaosToday
import cat.app.mobile.stcdev.lottolaos.resource.ad_unit_banner_stat_update
import cat.app.mobile.stcdev.lottolaos.util.MessageBoxLoading
import cat.app.mobile.stcdev.lottolaos.util.MessageBoxNetworkError
import cat.app.mobile.stcdev.lottolaos.util.TopBarWithOnlyBack

import kotlinx.coroutines.channels.Channel

/** Content of the Laos today screen's ConstraintLayout: top bar, description and results column, and banner. */
internal class NawtangLaosTodayConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
    private val uiState: AppScreenUiState,
    private val back: () -> Unit,
    private val dirty: Int,
    private val outerComposer: Composer,
    private val contentModifier: Modifier,
    private val userClickedImg: MutableState<String>,
    private val popupState: MutableState<Boolean>,
    private val changedFlags: Int,
) {
    /**
     * Renders the ConstraintLayout's children, or skips them when nothing changed and the composer
     * allows skipping.
     */
    @Composable
    operator fun invoke() {
        val composer = currentComposer
        val changed = 0
        // Recomposes unless the change bits masked with 0xb equal exactly 0x2 and the composer is
        // allowed to skip.
        if ((changed and 0xb xor 0x2) != 0 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-638189833, changed, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:391)")
            }

            // Writing the tracker state on every pass signals that the content was recomposed.
            contentTracker.value = Unit
            // Only the first pass moves the source from Unknown to Content; any other value is
            // kept.
            if (compositionSource.value == CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content
            }

            // Clears the previous pass's references so createRefs and the constraints below start
            // fresh on each composition.
            scope.reset()
            with(scope) {
                val (topBarRef, columnRef, adRef) = createRefs()
                TopBarWithOnlyBack(
                    uiState.title,
                    back,
                    Modifier.constrainAs(topBarRef, NawtangTodayBaseConstraints),
                )

                // The column constraint is rebuilt only when the top bar or ad reference changes.
                composer.startReplaceableGroup(511388516)
                val columnConstrain = remember(topBarRef, adRef) {
                    ContentConstraint(topBarRef, adRef)
                }
                composer.endReplaceableGroup()
                Column(
                    Modifier
                        .constrainAs(columnRef, columnConstrain),
                    Arrangement.Top,
                    Alignment.Start,
                ) {
                    Text(
                        stringResource(R.string.mgs_desc),
                        contentModifier
                            .fillMaxWidth()
                            .background(MaterialTheme.colorScheme.tertiaryContainer)
                            .padding(8.dp),
                        MaterialTheme.colorScheme.onTertiaryContainer,
                        14.sp,
                        textAlign = TextAlign.Center,
                    )

                    // Each status branch opens its own keyed group, so a status change replaces
                    // the subtree instead of reusing its slots.
                    val laos = uiState.statusLottoLaosToday
                    when {
                        // Empty is treated the same as loading and shows the loading box.
                        laos is StatusLottoLaosToday.empty -> {
                            composer.startReplaceableGroup(-820623670)
                            MessageBoxLoading()
                            composer.endReplaceableGroup()
                        }
                        laos is StatusLottoLaosToday.loading -> {
                            composer.startReplaceableGroup(-820623546)
                            MessageBoxLoading()
                            composer.endReplaceableGroup()
                        }
                        laos is StatusLottoLaosToday.error -> {
                            composer.startReplaceableGroup(-820623424)
                            MessageBoxNetworkError()
                            composer.endReplaceableGroup()
                        }
                        laos is StatusLottoLaosToday.success -> {
                            composer.startReplaceableGroup(-820623295)
                            composer.startReplaceableGroup(511388516)

                            // Remembers the clicked image link and whether the popup is shown
                            val handlePopupClick = remember(userClickedImg, popupState) {
                                { link: String, show: Boolean ->
                                    userClickedImg.value = link
                                    popupState.value = show
                                }
                            }
                            composer.endReplaceableGroup()
                            NawtangLaosTodayView(handlePopupClick, uiState)
                            composer.endReplaceableGroup()
                        }
                        else -> {
                            // Any other status composes an empty group and draws nothing below the
                            // description.
                            composer.startReplaceableGroup(-820623043)
                            composer.endReplaceableGroup()
                        }
                    }
                }

                outerComposer.startReplaceableGroup(1745105048)
                // The banner appears only for a successful result with at least one item, yet the
                // column's constraint still refers to adRef either way.
                if (uiState.statusLottoLaosToday is StatusLottoLaosToday.success &&
                    (uiState.statusLottoLaosToday as StatusLottoLaosToday.success).list.isNotEmpty()
                ) {
                    composer.startReplaceableGroup(-492369756)
                    // Counter starts at 0. bannerEvent writes to it and bannerConstrain is built
                    // from it, so a banner callback can affect the banner's constraints.
                    val bannerUpdate = remember { mutableIntStateOf(0) }
                    composer.endReplaceableGroup()
                    val bannerUnitId = stringResource(ad_unit_banner_stat_update)
                    composer.startReplaceableGroup(1157296644)
                    // Keyed on the counter so the callback writes to the current state object.
                    val bannerEvent = remember(bannerUpdate) { { value: Int -> bannerUpdate.intValue = value } }
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(1157296644)
                    val bannerConstrain = remember(bannerUpdate) { NawtangTodayAdHeightConstraint(bannerUpdate) }
                    composer.endReplaceableGroup()
                    AdmobBanner2(bannerUnitId, bannerEvent, Modifier.constrainAs(adRef, bannerConstrain))
                }
                outerComposer.endReplaceableGroup()
            }

            // Runs after every committed composition and hands the scope, the start and end states
            // and the channel to the side effect.
            SideEffect(ConstraintSetSnapshot(scope, start, end, channel))
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
