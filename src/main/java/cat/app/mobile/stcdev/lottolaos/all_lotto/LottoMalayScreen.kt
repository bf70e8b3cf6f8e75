/*
 * Builds the Malay lottery screen from the shared app UI state and one list-row card for a single
 * LottoMalay result. The screen stacks a top bar, a pull-to-refresh area and an ad banner in a
 * ConstraintLayout. Refresh requests go to the caller through refresh, and refreshingState drives
 * the spinner. When statusLottoMalay is an error, the banner is left out and the refresh area
 * stretches to the bottom of the screen.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import cat.app.mobile.stcdev.lottolaos.R
import cat.app.mobile.stcdev.lottolaos.admob.AdmobBanner2
import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoMalay
import cat.app.mobile.stcdev.lottolaos.resource.ad_unit_banner_malay
import cat.app.mobile.stcdev.lottolaos.retrofit.LottoMalay
import cat.app.mobile.stcdev.lottolaos.util.TopBar
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

@Composable
fun LottoMalayScreen(
    refreshingState: MutableState<Boolean>,
    uiState: AppScreenUiState,
    back: () -> Unit,
    refresh: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {

    // Keyed on Unit, so this runs once when the screen enters composition and loads only if no
    // successful result is held yet. This automatic load passes false, while the top bar and swipe
    // paths pass true.
    LaunchedEffect(Unit) { if (uiState.statusLottoMalay !is StatusLottoMalay.success) refresh.invoke(false) }

    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {

        // contentRef and swipe are handed to the content builder so it can place its own children
        // inside this layout.
        val (topBar, swipe, contentRef, banner) = createRefs()

        TopBar(title = stringResource(id = R.string.title_malay)
            , back = { back() }, refresh = { refresh(true) }
            , modifier = Modifier.constrainAs(topBar) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        )

        SwipeRefresh(
            state = rememberSwipeRefreshState(refreshingState.value)
            , modifier = Modifier
                .fillMaxSize()
                .constrainAs(swipe) {
                    top.linkTo(topBar.bottom)
                    // The banner is only shown when loading did not fail
                    if (uiState.statusLottoMalay !is StatusLottoMalay.error) bottom.linkTo(banner.top)
                    else bottom.linkTo(parent.bottom)
                    height = Dimension.fillToConstraints
                }
            , onRefresh = { refresh(true) }
            , content = {
                // Loading and error show their boxes, and an empty list leaves only the
                // pull-to-refresh area.
                LottoMalayContent(uiState, this@ConstraintLayout, contentRef, swipe)()
            }
        )

        if (uiState.statusLottoMalay !is StatusLottoMalay.error) {
            val unitId = stringResource(id = ad_unit_banner_malay)
            // Starts at 0 and is remembered only while the banner branch stays in composition, so
            // it resets after an error state.
            var lottoMalayScreenHeight by remember { mutableIntStateOf(0) }
            AdmobBanner2(
                id = unitId
                , setAdHeight = { lottoMalayScreenHeight = it }
                , modifier = Modifier.constrainAs(banner) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // Until the banner reports a positive height, no height is set and the banner
                    // keeps its own size. For example, a report of 50 fixes it at 50.dp.
                    if (lottoMalayScreenHeight > 0) height = Dimension.value(lottoMalayScreenHeight.dp)
                }
            )
        }

    }
}

@Composable
fun ColumnItemLottoMalay(it: LottoMalay, modifier: Modifier = Modifier) {
    // One elevated, rounded card per result, with an 8.dp gap above it and at both sides.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 8.dp, end = 8.dp, top = 8.dp),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 2.dp
        ),
        shape = RoundedCornerShape(5.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.background)
                    .fillMaxWidth()
            ) {
                // The five values supplied by twinContent are forwarded unchanged, together with
                // the result item.
                twinContent { tracker, source, start, end, channel ->
                    LottoMalayCardContent(tracker, source, start, end, channel, it, modifier)
                }
            }
        }
    }
}
