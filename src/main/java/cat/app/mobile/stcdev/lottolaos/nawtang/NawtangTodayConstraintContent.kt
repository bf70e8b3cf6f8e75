/*
 * Composes the body of a constraint layout: a top bar, a column with a description and a view
 * chosen by uiState.statusLottoTHGovToday, and a banner ad only when that status is success with a
 * non-empty list. Each run resets the layout scope, rebuilds every constraint through the helper
 * classes in this package, and then hands the built scope to a SideEffect that turns it into a
 * RawConstraintSet. Click and ad-height callbacks write into the shared states passed in. The
 * file-level Suppress lets the code reach constraint layout members that app code cannot normally
 * see.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import cat.app.mobile.stcdev.lottolaos.R
import cat.app.mobile.stcdev.lottolaos.admob.AdmobBanner2
import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoTHGovToday
import cat.app.mobile.stcdev.lottolaos.resource.ad_unit_banner_stat_update
import cat.app.mobile.stcdev.lottolaos.util.MessageBoxLoading
import cat.app.mobile.stcdev.lottolaos.util.MessageBoxNetworkError
import cat.app.mobile.stcdev.lottolaos.util.TopBarWithOnlyBack

import kotlinx.coroutines.channels.Channel

/**
 * start, end and channel are not read here; they are passed on to NawtangTodaySideEffect once the
 * layout has been built.
 */
internal class NawtangTodayConstraintContent(
    val contentTracker: MutableState<Any?>,
    val compositionSource: Ref<CompositionSource>,
    val scope: ConstraintLayoutScope,
    val start: MutableState<RawConstraintSet?>,
    val end: MutableState<RawConstraintSet?>,
    val channel: Channel<RawConstraintSet>,
    val uiState: AppScreenUiState,
    val back: () -> Unit,
    val rootModifier: Modifier,
    val userClickedImg: MutableState<String>,
    val popupState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // Written on every composition, before the scope is reset, so each rerun of the content is
        // marked and not just the first.
        contentTracker.value = Unit

        // Only the first run moves the source from Unknown to Content; any other value is left as
        // it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        // Clears what the previous composition registered, so the constraints below are built
        // afresh each time rather than stacked on the old ones.
        scope.reset()

        with(scope) {
            // ad is created on every run, even when the banner is skipped, because the content
            // constraint always links its bottom to ad.top.
            val (topBar, content, ad) = createRefs()

            TopBarWithOnlyBack(
                uiState.title,
                back,
                Modifier.constrainAs(topBar) { top.linkTo(parent.top) },
            )

            // Content fills the space between the top bar and the ad
            val contentConstraint = remember(topBar, ad) {
                // Kept across recompositions and rebuilt only when topBar or ad changes.
                NawtangTodayConstrainBelowTopBar(topBar, ad)
            }
            Column(Modifier.constrainAs(content, contentConstraint)) {
                Text(
                    text = stringResource(R.string.mgs_desc),
                    modifier = rootModifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.tertiaryContainer)
                        .padding(8.dp),
                    color = MaterialTheme.colorScheme.onTertiaryContainer,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                )

                // empty and loading both show the loading box, error shows the network error box,
                // and any other status draws nothing below the description.
                when (uiState.statusLottoTHGovToday) {
                    is StatusLottoTHGovToday.empty -> MessageBoxLoading()
                    is StatusLottoTHGovToday.loading -> MessageBoxLoading()
                    is StatusLottoTHGovToday.error -> MessageBoxNetworkError()
                    is StatusLottoTHGovToday.success -> {
                        // Keyed on the two states, so one handler is reused across recompositions.
                        // A click in the view stores its link in userClickedImg and its isPopup
                        // flag in popupState.
                        val onLinkClick = remember(userClickedImg, popupState) {
                            NawtangTodayLinkClickHandler(
                                userClickedImg = userClickedImg,
                                popupState = popupState,
                            )
                        }

                        NawtangTHGovTodayView(onLinkClick, uiState)
                    }

                    else -> Unit
                }
            }

            // Set up Ad at below
            if (
                uiState.statusLottoTHGovToday is StatusLottoTHGovToday.success
                && uiState.statusLottoTHGovToday.list.isNotEmpty()
            ) {
                // Starts at 0, so the slot is 0.dp tall until onAdHeightChanged is called; a call
                // with 50 makes it 50.dp. The state lives inside this if, so when the banner is
                // dropped and later shown again, it starts from 0 again.
                val adHeight = remember { mutableIntStateOf(0) }
                // Both callbacks are keyed on the same adHeight, so what the updater writes is
                // what the constraint reads.
                val onAdHeightChanged = remember(adHeight) { NawtangTodayAdHeightUpdater(adHeight) }
                val adConstraint = remember(adHeight) { NawtangTodayAdConstraint(adHeight) }
                AdmobBanner2(
                    stringResource(ad_unit_banner_stat_update),
                    onAdHeightChanged,
                    Modifier.constrainAs(ad, adConstraint),
                )
            }
        }
        // Runs after each successful composition with a new snapshot object built from the scope
        // as it stands once all constrainAs calls above have run.
        SideEffect(
            NawtangTodaySideEffect(
                scope = scope,
                start = start,
                end = end,
                channel = channel,
            )
        )
    }
}
