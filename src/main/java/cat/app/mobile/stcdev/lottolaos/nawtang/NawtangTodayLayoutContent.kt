/*
 * Builds one content pass of a hand-driven constraint layout: it marks the pass, resets the scope,
 * makes refs for a top bar, a content column and an ad banner, and attaches their constraints
 * through constrainAs. The column shows a description and then a loading box, a network error box
 * or NawtangTodayView, chosen by statusLottoToday. Image taps write the link and a show flag into
 * the shared userClickedImg and popupState. Once composition succeeds, a SideEffect copies the
 * constraints of this pass and either seeds start and end or sends them on channel for the
 * animated layout. The suppressions let the file use constraint layout members that are not
 * normally visible.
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.RawConstraintSet

import cat.app.mobile.stcdev.lottolaos.R
import cat.app.mobile.stcdev.lottolaos.admob.AdmobBanner2
import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoToday
import cat.app.mobile.stcdev.lottolaos.resource.ad_unit_banner_stat_update
import cat.app.mobile.stcdev.lottolaos.util.MessageBoxLoading
import cat.app.mobile.stcdev.lottolaos.util.MessageBoxNetworkError
import cat.app.mobile.stcdev.lottolaos.util.TopBarWithOnlyBack

import kotlinx.coroutines.channels.Channel

@Composable
internal fun NawtangTodayLayoutContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    popupState: MutableState<Boolean>,
    userClickedImg: MutableState<String>,
    start: MutableState<ConstraintSet?>,
    end: MutableState<ConstraintSet?>,
    channel: Channel<ConstraintSet>,
    uiState: AppScreenUiState,
    modifier: Modifier,
    back: () -> Unit
) {
    // Writing the tracker on every content pass signals the pass to whatever observes
    // contentTracker; the Unit value itself carries nothing.
    contentTracker.value = Unit
    // The source moves only from Unknown to Content, so a source set earlier is never overwritten
    // here.
    if (compositionSource.value === CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Clears the refs and constraints left by the previous pass, so createRefs and constrainAs
    // below describe only this pass.
    scope.reset()
    // createRefs hands out refs in declaration order, so the destructured names map to the first
    // three refs of this pass.
    val (
        topBar,
        content,
        banner
    ) = scope.createRefs()
    TopBarWithOnlyBack(
        title = uiState.title,
        back = back,
        modifier = with(scope) {
            // The top bar is pinned only at its top edge to the parent top.
            Modifier.constrainAs(
                ref = topBar,
                constrainBlock = { top.linkTo(parent.top) }
            )
        }
    )
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = with(scope) {
            Modifier.constrainAs(
                ref = content,
                constrainBlock = remember<ConstrainScope.() -> Unit>(topBar, banner) {
                    {
                        // The content sits between the top bar and the banner; banner is
                        // linked even in passes where no banner is composed.
                        top.linkTo(topBar.bottom)
                        bottom.linkTo(banner.top)
                    }
                }
            )
        }
    ) {
        Text(
            text = stringResource(id = R.string.mgs_desc),
            fontSize = 14.sp,
            color = MaterialTheme.colorScheme.onTertiaryContainer,
            textAlign = TextAlign.Center,
            modifier = modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.tertiaryContainer)
                .padding(8.dp)
        )
        // An empty status shows the same loading box as loading.
        when (uiState.statusLottoToday) {
            is StatusLottoToday.empty -> MessageBoxLoading()
            is StatusLottoToday.error -> MessageBoxNetworkError()
            is StatusLottoToday.loading -> MessageBoxLoading()
            is StatusLottoToday.success -> {
                // Remembered against the two states so the same callback is reused across
                // recompositions; it sets the link before the show flag.
                val onLinkClick = remember(userClickedImg, popupState) {
                    { link: String, show: Boolean ->
                        userClickedImg.value = link
                        popupState.value = show
                    }
                }
                NawtangTodayView(
                    onLinkClick,
                    uiState,
                )
            }
        }
    }
    if (uiState.statusLottoToday is StatusLottoToday.success) {
        // The banner is composed only for a successful, non-empty list, so loading, error and
        // empty results leave the content column without a banner below it.
        if (uiState.statusLottoToday.list.isNotEmpty()) {
            // The counter survives recompositions, and the reload callback given to AdmobBanner2
            // adds one to it each time it runs.
            val adBannerReloadCounter = remember { mutableIntStateOf(0) }
            AdmobBanner2(
                stringResource(id = ad_unit_banner_stat_update),
                remember(adBannerReloadCounter) {
                    { adBannerReloadCounter.intValue += 1 }
                },
                modifier = with(scope) {
                    // The banner is pinned only at its bottom edge to the parent bottom.
                    Modifier.constrainAs(
                        ref = banner,
                        constrainBlock = remember<ConstrainScope.() -> Unit>(adBannerReloadCounter) {
                            { bottom.linkTo(parent.bottom) }
                        }
                    )
                }
            )
        }
    }
    // SideEffect runs only after composition succeeds, so the snapshot holds the constraints from
    // every constrainAs call above; the clone keeps later resets from changing it.
    SideEffect {
        // Hand the constraints of this pass over to the animated layout
        val newSet = RawConstraintSet(scope.containerObject.clone())
        // On the first pass, or whenever either end is missing, both ends get the same set, so
        // there is nothing to animate between.
        if (start.value == null || end.value == null) {
            start.value = newSet
            end.value = newSet
        } else {
            // trySend does not suspend; if the channel cannot take the set, the returned failure
            // is ignored and the set is dropped.
            channel.trySend(newSet)
        }
    }
}
