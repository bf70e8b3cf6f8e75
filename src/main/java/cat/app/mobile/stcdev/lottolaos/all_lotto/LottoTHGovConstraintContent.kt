/*
 * Builds the Thai government lottery screen as ConstraintLayout content: a top bar, a
 * swipe-to-refresh list of results and a bottom banner ad, each placed through a reference in the
 * shared scope. Each composition resets the scope, recreates the four references and declares
 * constraints that depend on the current status. After composition, a SideEffect copies the
 * scope's container into a RawConstraintSet. The first copy seeds both start and end, and each
 * later copy is sent on the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet

import cat.app.mobile.stcdev.lottolaos.R
import cat.app.mobile.stcdev.lottolaos.admob.AdmobBanner2
import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoTHGov
import cat.app.mobile.stcdev.lottolaos.resource.ad_unit_banner_thgov
import cat.app.mobile.stcdev.lottolaos.util.TopBar

import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

import kotlinx.coroutines.channels.Channel

/**
 * Bundles the layout scope, the shared states, the channel and the screen callbacks so that
 * invoke() can run as composable content.
 */
private class LottoTHGovConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
    private val back: () -> Unit,
    private val refresh: (Boolean) -> Unit,
    private val refreshingState: MutableState<Boolean>,
    private val uiState: AppScreenUiState,
) {
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit

        // Only the first run turns an Unknown source into Content; any other value already set is
        // kept as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        with(this@LottoTHGovConstraintContent.scope) {
            // Clears the references and constraints left by the previous run, so createRefs below
            // starts from an empty scope instead of adding to the old one.
            reset()

            val (topBarRef, swipeRef, dataRef, adRef) = createRefs()

            // The bar's refresh passes false while the swipe gesture passes true, so the refresh
            // callback can tell the two triggers apart.
            TopBar(
                title = stringResource(id = R.string.title_th_gov),
                back = { back() },
                refresh = { refresh(false) },
                modifier = Modifier.constrainAs(topBarRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)

                    width = Dimension.fillToConstraints
                }
            )

            SwipeRefresh(
                state = rememberSwipeRefreshState(refreshingState.value),
                onRefresh = { refresh(true) },
                modifier = Modifier.fillMaxSize().constrainAs(swipeRef) {
                    top.linkTo(topBarRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)

                    val status = uiState.statusLottoTHGov
                    // Only a success status ends the list at the banner's top; any other status
                    // stretches the list down to the parent bottom.
                    if (status is StatusLottoTHGov.success) {
                        bottom.linkTo(adRef.top)
                    } else {
                        bottom.linkTo(parent.bottom)
                    }

                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                },
            ) {
                LazyColumn(
                    modifier = Modifier.constrainAs(dataRef, LottoTHGovSwipeConstraints(swipeRef))
                ) {
                    // Rows exist only for a success status; every other status leaves the list
                    // empty.
                    val status = uiState.statusLottoTHGov
                    if (status is StatusLottoTHGov.success) {
                        // Each entry is its own key, so the list must not hold duplicates,
                        // because LazyColumn rejects repeated keys.
                        items(
                            items = status.list,
                            key = { it },
                        ) { item ->
                            ColumnItemLottoTHGov(item)
                        }
                    }
                }
            }

            // The banner is composed for every status except error; with no banner, nothing is
            // constrained to adRef.
            if (uiState.statusLottoTHGov !is StatusLottoTHGov.error) {
                //Banner Ad
                val unitBanner = stringResource(id = ad_unit_banner_thgov)
                // Remembered so that the reported height survives recomposition; it starts at 0,
                // and a report of 50 through setAdHeight gives a banner 50.dp tall.
                var defaultBannerAdHeight by remember {
                    mutableIntStateOf(0)
                }
                AdmobBanner2(
                    id = unitBanner,
                    setAdHeight = { defaultBannerAdHeight = it },
                    modifier = Modifier.constrainAs(adRef) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.matchParent
                        height = Dimension.value(defaultBannerAdHeight.dp)
                    }
                )
            }
        }

        // Runs after the composition is applied, so the snapshot holds the constraints declared
        // above; the clone keeps the snapshot apart from the container that the next reset clears.
        SideEffect {
            val constraintSet = RawConstraintSet(scope.containerObject.clone())

            // Both are set together below, so every run after the first takes this branch and
            // sends its new snapshot; trySend does not suspend, and its result is not checked.
            if (start.value != null && end.value != null) {
                channel.trySend(constraintSet)
            } else {
                start.value = constraintSet
                // End points to the same set as start, so both begin as the very same snapshot.
                end.value = start.value
            }
        }
    }
}
