/*
 * Builds the Compose screen for the Hanoy SP lotto results in one ConstraintLayout: a top bar, a
 * pull-to-refresh area and, unless the status is an error, an ad banner. It also builds the card
 * that frames a single LottoHanoySP item. Data loads through the refresh callback. It is called
 * without delay when the screen first appears without a successful result, and with delay from the
 * top bar and from the pull gesture. The swipe area's bottom link and whether the banner is shown
 * both test the same status, so the two must change together.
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
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import cat.app.mobile.stcdev.lottolaos.R
import cat.app.mobile.stcdev.lottolaos.admob.AdmobBanner2
import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoHanoySP
import cat.app.mobile.stcdev.lottolaos.resource.ad_unit_banner_hanoy_sp
import cat.app.mobile.stcdev.lottolaos.retrofit.LottoHanoySP
import cat.app.mobile.stcdev.lottolaos.util.TopBar
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

@Composable
fun LottoHanoySPScreen(
    refreshingState: MutableState<Boolean>,
    uiState: AppScreenUiState,
    back: () -> Unit,
    refresh: (doDelay: Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Keyed on Unit, so this runs once when the screen enters composition, not on each
    // recomposition; a result already in success state is reused rather than reloaded.
    LaunchedEffect(Unit) {
        if (uiState.statusLottoHanoySP !is StatusLottoHanoySP.success) {
            refresh(false)
        }
    }
    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colorScheme.background)
    ) {
        // contentRef is not constrained here; it is handed to the body content together with
        // swipeRef and the layout scope.
        val (topBarRef, swipeRef, contentRef, bannerRef) = createRefs()
        TopBar(
            title = stringResource(R.string.title_hanoy_sp),
            back = { back() },
            refresh = { refresh(true) },
            modifier = Modifier.constrainAs(topBarRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        )
        // Reading refreshingState.value during composition makes this screen recompose when the
        // caller changes it, so the pull indicator follows the caller's loading flag.
        val swipeState = rememberSwipeRefreshState(refreshingState.value)
        SwipeRefresh(
            state = swipeState,
            onRefresh = { refresh(true) },
            modifier = Modifier
                .fillMaxSize()
                .constrainAs(swipeRef) {
                    top.linkTo(topBarRef.bottom)
                    // Without a banner the list reaches the bottom of the screen
                    if (uiState.statusLottoHanoySP is StatusLottoHanoySP.error) {
                        bottom.linkTo(parent.bottom)
                    } else {
                        bottom.linkTo(bannerRef.top)
                    }
                    // fillToConstraints makes the height exactly the gap between the top bar and
                    // the chosen bottom link, overriding the height from fillMaxSize.
                    height = Dimension.fillToConstraints
                },
            content = {
                // Loading and error show their boxes in the swipe area, so a pull can still retry.
                LottoHanoySPScreenBodyContent(uiState, this@ConstraintLayout, contentRef, swipeRef)()
            }
        )
        // This uses the same test as the swipe area's bottom link: in error state bannerRef is
        // never placed, which is why the swipe area then links to the parent instead.
        if (uiState.statusLottoHanoySP !is StatusLottoHanoySP.error) {
            val bannerId = stringResource(id = ad_unit_banner_hanoy_sp)
            // This is remembered inside the if, so it resets to 0 whenever the error state removes
            // the banner. Until the banner reports a height it takes no room; a report of 50 gives
            // a 50.dp banner and raises the swipe area's bottom by that much.
            val bannerHeight = remember { mutableIntStateOf(0) }
            AdmobBanner2(
                bannerId,
                { bannerHeight.intValue = it },
                Modifier.constrainAs(bannerRef) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    height = Dimension.value(bannerHeight.intValue.dp)
                }
            )
        }
    }
}

@Composable
fun ColumnItemLottoHanoySP(it: LottoHanoySP, modifier: Modifier = Modifier) {
    // Padding is on the top and sides only, so cards in a list are separated by their own top
    // padding, with none below the last.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 8.dp, top = 8.dp, end = 8.dp),
        shape = RoundedCornerShape(5.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.background
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 2.dp
        ),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            (ConstraintLayout(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The item and this layout scope are passed to LottoHanoySPConstraintContent, and
                // the composable it returns is invoked at once.
                twinContent { tracker, source, start, end, channel ->
                    LottoHanoySPConstraintContent(tracker, source, this, start, end, channel, it, modifier)()
                }
            })
        }
    }
}
