/*
 * Builds a lottery results screen from uiState. It has a top bar, a pull-to-refresh area whose
 * content comes from LottoTHGovStatusContent, and a bottom banner ad that is left out while the
 * status is an error. Every refresh request leaves through the refresh callback: true when the
 * user asks (top bar action or swipe), false for the automatic first load. refreshingState is only
 * read here, to drive the spinner, so the caller must set and clear it. ColumnItemLottoTHGov draws
 * one result card from a LottoTHGov record.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import cat.app.mobile.stcdev.lottolaos.R
import cat.app.mobile.stcdev.lottolaos.admob.AdmobBanner2
import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoTHGov
import cat.app.mobile.stcdev.lottolaos.resource.ad_unit_banner_thgov
import cat.app.mobile.stcdev.lottolaos.retrofit.LottoTHGov
import cat.app.mobile.stcdev.lottolaos.util.TopBar
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

@Composable
fun LottoTHGovScreen(
    refreshingState: MutableState<Boolean>,
    uiState: AppScreenUiState,
    back: () -> Unit,
    refresh: (isRefresh: Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Keyed on Unit, so this runs once each time the screen enters composition. It fetches only
    // when no successful result is held, so coming back to an already loaded screen does not fetch
    // again.
    LaunchedEffect(key1 = Unit){
        if(uiState.statusLottoTHGov !is StatusLottoTHGov.success){
            refresh.invoke(false)
        }
    }

    ConstraintLayout(modifier = modifier
        .fillMaxSize()
        .background(color = MaterialTheme.colorScheme.background)
    ) {
        // contents and pull are handed to LottoTHGovStatusContent. This lets the status content
        // constrain itself inside this layout.
        val (topBar, pull, contents, bannerAds) = createRefs()

        //topBar
        TopBar(
            title = stringResource(R.string.title_th_gov),
            { back() },
            { refresh(true) },
            modifier = Modifier.constrainAs(topBar) {
                top.linkTo(parent.top)
            }
        )

        // The spinner follows refreshingState.value on every recomposition. It stops only when the
        // caller sets that state back to false.
        val swipeRefreshState = rememberSwipeRefreshState(isRefreshing = refreshingState.value)

        SwipeRefresh(
            state = swipeRefreshState,
            onRefresh = { refresh(true) },
            modifier = Modifier
                .fillMaxSize()
                .constrainAs(pull) {
                    top.linkTo(topBar.bottom)
                    // In the error state the banner is never composed and bannerAds has no
                    // constraints. Linking to it then would leave nothing below the list, so the
                    // pull area stretches to the parent's bottom instead.
                    if (uiState.statusLottoTHGov !is StatusLottoTHGov.error) {
                        bottom.linkTo(bannerAds.top)
                    } else {
                        bottom.linkTo(parent.bottom)
                    }
                    // Height is taken from the space between the top and bottom links, replacing
                    // the full height that fillMaxSize asked for.
                    height = Dimension.fillToConstraints
                }
        ) {
            // LottoTHGovStatusContent returns a composable lambda, and the trailing parentheses
            // call it at once inside the SwipeRefresh content.
            LottoTHGovStatusContent(uiState, this@ConstraintLayout, contents, pull)()
        }

        //banner ads
        if(uiState.statusLottoTHGov !is StatusLottoTHGov.error) {
            // The banner takes no height until setAdHeight reports one. It starts at 0 and is
            // remembered only while the non-error branch stays in composition.
            var bannerHeight by remember { mutableIntStateOf(0) }
            AdmobBanner2(
                id = stringResource(id = ad_unit_banner_thgov),
                setAdHeight = { bannerHeight = it },
                modifier = Modifier.constrainAs(bannerAds) {
                    bottom.linkTo(parent.bottom)
                    // The reported integer is used directly as dp. For example, a report of 50
                    // gives a 50.dp banner, and the pull area above shrinks by the same amount.
                    height = Dimension.value(bannerHeight.dp)
                }
            )
        }
    }

}

@Composable
fun ColumnItemLottoTHGov(it: LottoTHGov, modifier: Modifier = Modifier ) {
    // Shared spacing in dp for the card's outer padding and the padding around each text.
    val scope = 8
    // The bottom padding is zero, so stacked cards are separated only by each card's 8dp top
    // padding.
    Card(modifier = modifier
        .fillMaxWidth()
        .padding(
            start = scope.dp,
            top = scope.dp,
            end = scope.dp,
            bottom = 0.dp,
        ),
        shape = RoundedCornerShape(5.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
        content = {
            Column(modifier = Modifier
                .background(color = MaterialTheme.colorScheme.background)
                .fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = it.r_date.toString(),
                    modifier = Modifier.padding(scope.dp),
                    color = MaterialTheme.colorScheme.error,
                    fontSize = 16.sp
                )
                // Label for the value shown just below it, it.r1.
                Text(
                    text = "รางวัลที่ 1",
                    modifier = modifier.padding(scope.dp),
                    fontSize = 16.sp,
                )
                Text(
                    text = it.r1.toString(),
                    modifier = modifier.padding(scope.dp),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold
                )
                // Label for it.r2 shown below, in the same label-then-value pattern as the first
                // prize.
                Text(
                    text = "เลขท้าย 2 ตัว",
                    modifier = modifier.padding(scope.dp),
                    fontSize = 16.sp,
                )
                Text(
                    text = it.r2.toString(),
                    modifier = modifier.padding(scope.dp),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold
                )
                // Header row with two labels. weight(1f) on each gives both labels half the width.
                Row(modifier = modifier
                    .fillMaxWidth()
                    .padding(scope.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "เลขหน้า 3 ตัว",
                        modifier = modifier.weight(1f),
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center
                    )
                    Text(
                        text = "เลขท้าย 3 ตัว",
                        modifier = modifier.weight(1f),
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center)
                }

                // This row repeats the header row's layout so each value lines up under its label:
                // r3 in the left half, r4 in the right.
                Row(modifier = modifier
                    .fillMaxWidth()
                    .padding(scope.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = it.r3.toString(),
                        modifier = modifier.weight(1f),
                        fontSize = 24.sp,
                        textAlign = TextAlign.Center
                    )
                    Text(
                        text = it.r4.toString(),
                        modifier = modifier.weight(1f),
                        fontSize = 24.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    )
}
