/*
 * Builds the body of the rank detail screen inside a ConstraintLayout: a back-only top bar, a
 * content column and a banner ad, each bound to a reference created in the shared
 * ConstraintLayoutScope. Each composition marks the content as composed, resets the scope, creates
 * the refs and attaches constraint objects built from them. The column's constraint depends on
 * both the header and ad refs, and the ad's constraint and the banner callback receive the same
 * height state. Once composition succeeds, a SideEffect passes the scope, the start and end
 * constraint set states and the channel to ConstraintSetSnapshot.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import cat.app.mobile.stcdev.lottolaos.admob.AdmobBanner2
import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
import cat.app.mobile.stcdev.lottolaos.resource.ad_unit_banner_stat_detail
import cat.app.mobile.stcdev.lottolaos.ui.theme.seed_green
import cat.app.mobile.stcdev.lottolaos.util.TopBarWithOnlyBack
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * Carries everything the layout content needs so that it can be invoked as a composable. The start
 * and end states and the channel are not read here; they are only forwarded to
 * ConstraintSetSnapshot.
 */
internal class NawtangRankDetailConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
    private val uiState: AppScreenUiState,
    private val back: () -> Unit,
    private val modifier: Modifier,
    private val gotoUpdateToday: () -> Unit,
    private val userClickedImg: MutableState<String>,
    private val popupState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // Signals the constraint layout that its content was (re)composed.
        contentTracker.value = Unit
        // The source is switched to Content only while it is still Unknown, so a source already
        // set elsewhere is left as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // The scope is cleared before the refs are created, so this pass's refs and constraints
        // replace those of the previous pass instead of adding to them.
        scope.reset()
        // The destructuring creates three refs, in order header, row and ads.
        val (header, row, ads) = scope.createRefs()
        TopBarWithOnlyBack(
            uiState.title,
            back,
            modifier = with(scope) { Modifier.constrainAs(header, HeaderConstraint()) },
        )
        // The column constraint is keyed on both refs, so it is rebuilt only when one of them
        // changes.
        val rowConstraint = remember(header, ads) { ContentConstraint(header, ads) }
        Column(
            verticalArrangement = Arrangement.Top,
            modifier =
                with(scope) { modifier.constrainAs(
                    row,
                    rowConstraint,
                ) },
            horizontalAlignment = Alignment.Start,
            content = {
                if (uiState.hasUpdated) {
                    // This is shown when hasUpdated is true. The first 8dp padding is an outer
                    // margin around the green rounded background, and the second is inner padding.
                    // Because clickable is applied last, the tap area is the part inside both
                    // paddings.
                    Text(
                        text = "\u0e40\u0e0a\u0e47\u0e04\u0e41\u0e19\u0e27\u0e17\u0e32\u0e07\u0e25\u0e48\u0e32\u0e2a\u0e38\u0e14\u0e27\u0e31\u0e19\u0e19\u0e35\u0e49",
                        modifier =
                            modifier.fillMaxWidth()
                                .padding(all = 8.dp)
                                .background(seed_green, RoundedCornerShape(15.dp))
                                .padding(8.dp)
                                .clickable(
                                    onClick = remember(gotoUpdateToday) { GotoUpdateTodayClick(gotoUpdateToday) },
                                ),
                        color = MaterialTheme.colorScheme.scrim,
                        fontSize = 20.sp,
                        textAlign = TextAlign.Center,
                    )
                } else {
                    // Otherwise a plain, non-clickable notice is drawn on tertiaryContainer.
                    Text(
                        modifier =
                            modifier.fillMaxWidth()
                                .background(MaterialTheme.colorScheme.tertiaryContainer)
                                .padding(8.dp),
                        text = "\u0e22\u0e31\u0e07\u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e41\u0e19\u0e27\u0e17\u0e32\u0e07\u0e43\u0e2b\u0e21\u0e48",
                        textAlign = TextAlign.Center,
                        color = MaterialTheme.colorScheme.onTertiaryContainer,
                    )
                }
                if (uiState.selectedRankType == 5) {
                    // A selectedRankType of 5 picks the type-5 view and 10 picks the type-10 view.
                    // Any other value shows only the status text above. Each handler is remembered
                    // for its pair of states.
                    NawtangRankDetailViewType5(remember(userClickedImg, popupState) {
                        ImageClickHandler(userClickedImg, popupState)
                    }, uiState)
                } else if (uiState.selectedRankType == 10) {
                    NawtangRankDetailViewType10(remember(userClickedImg, popupState) {
                        ImageClickHandler(userClickedImg, popupState)
                    }, uiState)
                }
            },
        )
        // One ad height shared by the banner callback and the banner constraints. Both are keyed
        // on it, so they are built once per composition.
        val adHeight = remember { mutableIntStateOf(0) }
        // The ad unit id comes from a string resource.
        AdmobBanner2(
            stringResource(ad_unit_banner_stat_detail),
            remember(adHeight) { AdHeightChange(adHeight) },
            modifier = with(scope) { Modifier.constrainAs(ads, remember(adHeight) { AdHeightConstraint(adHeight) }) },
        )
        // Runs after every successful composition and passes the scope, start, end and channel on
        // to ConstraintSetSnapshot.
        SideEffect(ConstraintSetSnapshot(scope, start, end, channel))
    }
}
