/*
 * Builds the Hanoy lottery screen and the card that frames one result row. LottoHanoyScreen stacks
 * a top bar, a swipe-to-refresh area holding LottoHanoyContent, and an ad banner inside one
 * ConstraintLayout, reading load status from uiState. The top bar's refresh button and the swipe
 * gesture both call refresh(true). The first composition calls refresh(false) only when no
 * successful result is held yet. When the status is an error, the banner is not composed and the
 * refresh area stretches to the bottom of the screen.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import cat.app.mobile.stcdev.lottolaos.R
import cat.app.mobile.stcdev.lottolaos.admob.AdmobBanner2
import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoHanoy
import cat.app.mobile.stcdev.lottolaos.resource.ad_unit_banner_hanoy
import cat.app.mobile.stcdev.lottolaos.retrofit.LottoHanoy
import cat.app.mobile.stcdev.lottolaos.util.TopBar
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

@Composable
fun LottoHanoyScreen(
    refreshingState: MutableState<Boolean>,
    uiState: AppScreenUiState,
    back: () -> Unit,
    refresh: (Boolean) -> Unit, modifier: Modifier = Modifier,
) {
    // Load once on first composition unless data is already available
    LaunchedEffect(key1 = Unit) {
        // Keyed on Unit, this runs once when the screen enters composition, so recompositions do
        // not reload. It passes false, unlike the true passed by the bar and swipe handlers.
        if (uiState.statusLottoHanoy !is StatusLottoHanoy.success) refresh(false)
    }
    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colorScheme.background)
    ) {
        // The banner ref is created even when no banner is composed, so constraints that point at
        // it must check the same status as the banner block below.
        val (title, swipe, content, banner) = createRefs()
        TopBar(
            title = stringResource(id = R.string.title_hanoy),
            back = { back() },
            refresh = { refresh(true) },
            modifier = Modifier.constrainAs(ref = title) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        )
        // The swipe state is fed refreshingState.value on each recomposition, so the spinner
        // follows the caller's flag rather than only the gesture.
        val swipeState = rememberSwipeRefreshState(isRefreshing = refreshingState.value)
        // LottoHanoyContent returns a composable that is invoked at once with (), receiving this
        // layout scope and the content and swipe refs.
        SwipeRefresh(
            state = swipeState,
            onRefresh = { refresh(true) },
            modifier = Modifier
                .fillMaxSize()
                .constrainAs(ref = swipe) {
                    top.linkTo(title.bottom)
                    // This matches the condition that composes the banner, so the bottom edge
                    // links to banner.top only when a banner exists.
                    if (uiState.statusLottoHanoy !is StatusLottoHanoy.error) {
                        bottom.linkTo(banner.top)
                    } else {
                        bottom.linkTo(parent.bottom)
                    }
                    // Stretches the refresh area to fill the space between the title bottom and
                    // whichever bottom anchor was chosen above.
                    height = Dimension.fillToConstraints
                }
        ) { LottoHanoyContent(uiState = uiState, scope = this, data = content, swipe = swipe)() }

        if (uiState.statusLottoHanoy !is StatusLottoHanoy.error) {
            val adUnit = stringResource(id = ad_unit_banner_hanoy)
            // Starts at 0, so the banner takes no height until AdmobBanner2 reports one through
            // setAdHeight. For example, a report of 50 makes the banner 50.dp tall.
            var adHeight by remember { mutableIntStateOf(0) }
            AdmobBanner2(
                id = adUnit,
                setAdHeight = { adHeight = it },
                modifier = Modifier
                    .constrainAs(ref = banner) {
                        bottom.linkTo(parent.bottom)
                        height = Dimension.value(adHeight.dp)
                    }
            )
        }
    }
}

/**
 * Wraps one LottoHanoy entry in a padded, slightly elevated card and lays out its fields with
 * columnItemConstraints inside a full-width ConstraintLayout.
 */
@Composable
fun ColumnItemLottoHanoy(it: LottoHanoy, modifier: Modifier = Modifier) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 8.dp, top = 8.dp, end = 8.dp),
        shape = RoundedCornerShape(5.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .background(color = MaterialTheme.colorScheme.background)
                    .fillMaxWidth()
            ) { columnItemConstraints(it = it, modifier = modifier) }
        }
    }
}
