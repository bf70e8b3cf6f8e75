/*
 * Composes the children of the Laos today screen's ConstraintLayout and records them for the
 * layout. Each pass marks the content tracker, clears the layout scope and declares three
 * references: a top bar, a column holding a description and a status-dependent body, and a banner
 * that is shown only when results exist. The column's constraints are built from the top-bar and
 * ad references, and the banner's constraints are built from a counter state that the banner's
 * callback writes. Clicks in the results view write into the two states passed in for the chosen
 * image link and popup visibility. After composition, a SideEffect hands the scope, the start and
 * end constraint-set states and the channel to ConstraintSetSnapshot.
 */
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
import androidx.constraintlayout.compose.RawConstraintSet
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
    private val contentModifier: Modifier,
    private val userClickedImg: MutableState<String>,
    private val popupState: MutableState<Boolean>,
) {
    /** Renders the ConstraintLayout's children. */
    @Composable
    operator fun invoke() {
        // The value is always Unit, so whether this write notifies readers depends on the state's
        // equality policy, not on the value.
        contentTracker.value = Unit
        // Only an Unknown source is overwritten, so a source recorded earlier stays as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        // Clears the constraints and references left from the previous pass, so this pass declares
        // the layout from scratch before createRefs runs.
        scope.reset()
        with(scope) {
            val (topBarRef, columnRef, adRef) = createRefs()
            TopBarWithOnlyBack(
                uiState.title,
                back,
                Modifier.constrainAs(topBarRef, NawtangTodayBaseConstraints),
            )

            // Keyed on both references, so a new ContentConstraint is built only when either one
            // changes. Otherwise the same object is reused.
            val columnConstrain = remember(topBarRef, adRef) {
                ContentConstraint(topBarRef, adRef)
            }
            Column(
                Modifier
                    .constrainAs(columnRef, columnConstrain),
                Arrangement.Top,
                Alignment.Start,
            ) {
                // The description is drawn for every status, above whatever the status branch
                // below adds.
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

                // Reading the status into a local val lets each branch smart-cast it.
                val laos = uiState.statusLottoLaosToday
                when {
                    // Empty and loading both show the loading box. Only error shows the
                    // network-error box.
                    laos is StatusLottoLaosToday.empty -> {
                        MessageBoxLoading()
                    }
                    laos is StatusLottoLaosToday.loading -> {
                        MessageBoxLoading()
                    }
                    laos is StatusLottoLaosToday.error -> {
                        MessageBoxNetworkError()
                    }
                    laos is StatusLottoLaosToday.success -> {
                        // Remembers the clicked image link and whether the popup is shown
                        val handlePopupClick = remember(userClickedImg, popupState) {
                            { link: String, show: Boolean ->
                                userClickedImg.value = link
                                popupState.value = show
                            }
                        }
                        NawtangLaosTodayView(handlePopupClick, uiState)
                    }
                    else -> {
                        // Any other status draws nothing below the description.
                    }
                }
            }

            // The banner needs both success and a non-empty list. A success with zero results
            // still shows the results view but no banner.
            if (uiState.statusLottoLaosToday is StatusLottoLaosToday.success &&
                uiState.statusLottoLaosToday.list.isNotEmpty()
            ) {
                // Starts at 0 and survives recomposition only while this branch stays composed. If
                // the list empties, the counter is dropped and restarts at 0 when the branch comes
                // back.
                val bannerUpdate = remember { mutableIntStateOf(0) }
                val bannerUnitId = stringResource(ad_unit_banner_stat_update)
                // Whatever Int the banner reports is stored as is. Both the lambda and the
                // constraint are keyed on the same state object, so they stay paired.
                val bannerEvent = remember(bannerUpdate) { { value: Int -> bannerUpdate.intValue = value } }
                val bannerConstrain = remember(bannerUpdate) { NawtangTodayAdHeightConstraint(bannerUpdate) }
                AdmobBanner2(bannerUnitId, bannerEvent, Modifier.constrainAs(adRef, bannerConstrain))
            }
        }

        // SideEffect runs after each successful composition, so ConstraintSetSnapshot sees the
        // constraints declared in this pass.
        SideEffect(ConstraintSetSnapshot(scope, start, end, channel))
    }
}
