/*
 * Shows the Thai set lottery results. The screen has a top bar, a pull-to-refresh area whose
 * content depends on the load status, and an ad banner at the bottom; the file also holds the card
 * that lays out one result. The screen never fetches data itself: it calls refresh, passing false
 * for the automatic first load and true when the user taps the top-bar action or pulls down. It
 * then redraws from uiState and refreshingState as the caller changes them. The status in uiState
 * also picks the layout: on error the banner is dropped and the swipe area runs to the bottom
 * edge.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import cat.app.mobile.stcdev.lottolaos.R
import cat.app.mobile.stcdev.lottolaos.admob.AdmobBanner2
import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoSetTH
import cat.app.mobile.stcdev.lottolaos.resource.ad_unit_banner_th_set
import cat.app.mobile.stcdev.lottolaos.retrofit.LottoSetTH
import cat.app.mobile.stcdev.lottolaos.util.TopBar
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

@Composable
fun LottoSetTHScreen(
    refreshingState: MutableState<Boolean>,
    uiState: AppScreenUiState,
    back: () -> Unit,
    refresh: (isLoading: Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Load on first show unless the data is already there
    LaunchedEffect(Unit) {
        // LaunchedEffect keyed on Unit runs once each time this screen enters composition, not on
        // recomposition. A later status change therefore does not start another load. Any status
        // other than success, error included, starts a load with false.
        if (uiState.statusLottoSetTH !is StatusLottoSetTH.success) refresh(false)
    }
    // The layout stacks the parts vertically: the top bar is pinned to the top, the swipe area
    // sits beneath it, and the banner is pinned to the bottom.
    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
            .background(
                MaterialTheme.colorScheme.background
            )
    ) {
        // Nothing here constrains inner; it is only passed on to the status content together with
        // this layout scope and the swipe ref.
        val (topBar, swipe, inner, banner) = createRefs()
        TopBar(
            modifier = Modifier.constrainAs(topBar) {
                top.linkTo(parent.top)
            },
            back = { back() },
            title = stringResource(R.string.title_set_th),
            refresh = {
                refresh(true)
            }
        )
        // Reading refreshingState.value during composition makes this screen recompose when the
        // caller flips it. The spinner therefore follows the caller's state rather than the
        // gesture alone.
        val swipeState = rememberSwipeRefreshState(isRefreshing = refreshingState.value)
        // Pulling down and the top-bar action both call refresh(true). This screen never writes
        // refreshingState, so the spinner stops only when the caller clears it.
        SwipeRefresh(
            state = swipeState,
            onRefresh = {
                refresh(true)
            },
            modifier = Modifier
                .fillMaxSize()
                .constrainAs(swipe) {
                    top.linkTo(topBar.bottom)
                    // The bottom links to banner.top only when the banner is composed; on error
                    // the area stretches to the parent bottom instead. fillToConstraints then sets
                    // the height to the gap between the two links. For example, with a 56dp top
                    // bar and a 50dp banner on an 800dp screen, the area is 694dp tall.
                    if (uiState.statusLottoSetTH !is StatusLottoSetTH.error) bottom.linkTo(banner.top)
                    else bottom.linkTo(parent.bottom)
                    height = Dimension.fillToConstraints
                },
            content = {
                // Loading and error show their boxes in the swipe area, which can still be pulled to
                // retry.
                LottoSetTHStatusContent(uiState, this@ConstraintLayout, inner, swipe)()
            }
        )
        // This is the same test as in the swipe constraint. The two must stay in step, or the
        // swipe area would link to a banner ref that is never placed.
        if (uiState.statusLottoSetTH !is StatusLottoSetTH.error) {
            // Holds the height reported by the ad, stored as an int and read as dp. It starts at
            // 0, so the banner takes no space until setAdHeight fires. Because it is remembered
            // inside this branch, it resets to 0 whenever an error removes the banner.
            val bannerState: MutableIntState = remember { mutableIntStateOf(0) }
            AdmobBanner2(
                id = stringResource(ad_unit_banner_th_set),
                modifier = Modifier.constrainAs(banner) {
                    bottom.linkTo(parent.bottom)
                    // Reading intValue here re-runs the constraints when the height arrives. For
                    // example, a report of 50 gives a 50dp banner and moves the bottom of the
                    // swipe area up by 50dp.
                    height = Dimension.value(bannerState.intValue.dp)
                },
                setAdHeight = {
                    bannerState.intValue = it
                }
            )
        }
    }
}

/**
 * Draws one result as a card. A header line shows date_time_board in the theme's error colour.
 * Seven rows follow, showing r1 to r7 in order, each value at 24sp between a label on its left and
 * a label on its right, which may be empty. Values go through toString, so a null field would
 * appear as the text null.
 */
@Composable
fun ColumnItemLottoSetTH(it: LottoSetTH, modifier: Modifier = Modifier) {
    // Padding is on start, top and end only. Stacked cards are separated by the 8dp top gap, and
    // the last card has no gap below it.
    val cardModifier = modifier
        .fillMaxWidth()
        .padding(start = 8.dp, top = 8.dp, end = 8.dp)
    Card(
        modifier = cardModifier,
        shape = RoundedCornerShape(5.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.background)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = it.date_time_board.toString(),
                modifier = Modifier.padding(8.dp),
                color = MaterialTheme.colorScheme.error,
                fontSize = 16.sp
            )
            // Every row uses the same three-cell pattern. Both side cells take weight 1 and the
            // value cell keeps its natural width, so the leftover width is split evenly and the
            // value stays centred. For example, a 360dp row with a 60dp value cell gives 150dp to
            // each side.
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The left label is stretched across its share and right-aligned, so its text ends
                // right next to the value.
                Text(
                    text = "เปิดเช้า",
                    modifier = modifier
                        .padding(8.dp)
                        .weight(1f)
                        .fillMaxWidth(),
                    fontSize = 16.sp,
                    textAlign = TextAlign.End
                )
                // The value cell has no weight, so it is measured first at its text width, and the
                // weighted cells share what remains.
                Text(
                    text = it.r1.toString(),
                    modifier = modifier.padding(8.dp),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 24.sp
                )
                Text(
                    text = "ช่อง 9",
                    modifier = modifier
                        .padding(8.dp)
                        .weight(1f),
                    fontSize = 16.sp
                )
            }
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // This row has the same left label as the r1 row; only the right-hand label tells
                // the two apart.
                Text(
                    text = "เปิดเช้า",
                    modifier = modifier
                        .padding(8.dp)
                        .weight(1f)
                        .fillMaxWidth(),
                    fontSize = 16.sp,
                    textAlign = TextAlign.End
                )
                Text(
                    text = it.r2.toString(),
                    modifier = modifier.padding(8.dp),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 24.sp
                )
                Text(
                    text = "ช่องตลาด",
                    modifier = modifier
                        .padding(8.dp)
                        .weight(1f),
                    fontSize = 16.sp
                )
            }
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "ปิดเที่ยง",
                    modifier = modifier
                        .padding(8.dp)
                        .weight(1f)
                        .fillMaxWidth(),
                    fontSize = 16.sp,
                    textAlign = TextAlign.End
                )
                Text(
                    text = it.r3.toString(),
                    modifier = modifier.padding(8.dp),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 24.sp
                )
                // The empty text is kept rather than dropped because it still holds its weight of
                // 1. That keeps this row's value lined up with the rows that have a right-hand
                // label.
                Text(
                    text = "",
                    modifier = modifier
                        .padding(8.dp)
                        .weight(1f),
                    fontSize = 16.sp
                )
            }
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "เปิดบ่าย",
                    modifier = modifier
                        .padding(8.dp)
                        .weight(1f)
                        .fillMaxWidth(),
                    fontSize = 16.sp,
                    textAlign = TextAlign.End
                )
                Text(
                    text = it.r4.toString(),
                    modifier = modifier.padding(8.dp),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 24.sp
                )
                Text(
                    text = "ช่อง 9",
                    modifier = modifier
                        .padding(8.dp)
                        .weight(1f),
                    fontSize = 16.sp
                )
            }
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // This row has the same left label as the r4 row; only the right-hand label
                // differs.
                Text(
                    text = "เปิดบ่าย",
                    modifier = modifier
                        .padding(8.dp)
                        .weight(1f)
                        .fillMaxWidth(),
                    fontSize = 16.sp,
                    textAlign = TextAlign.End
                )
                Text(
                    text = it.r5.toString(),
                    modifier = modifier.padding(8.dp),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 24.sp
                )
                Text(
                    text = "ช่องตลาด",
                    modifier = modifier
                        .padding(8.dp)
                        .weight(1f),
                    fontSize = 16.sp
                )
            }
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "ค้างก่อนปิด",
                    modifier = modifier
                        .padding(8.dp)
                        .weight(1f)
                        .fillMaxWidth(),
                    fontSize = 16.sp,
                    textAlign = TextAlign.End
                )
                Text(
                    text = it.r6.toString(),
                    modifier = modifier.padding(8.dp),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 24.sp
                )
                // The empty cell keeps the weight balance, as in the r3 row.
                Text(
                    text = "",
                    modifier = modifier
                        .padding(8.dp)
                        .weight(1f),
                    fontSize = 16.sp
                )
            }
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "ปิดเย็น",
                    modifier = modifier
                        .padding(8.dp)
                        .weight(1f)
                        .fillMaxWidth(),
                    fontSize = 16.sp,
                    textAlign = TextAlign.End
                )
                Text(
                    text = it.r7.toString(),
                    modifier = modifier.padding(8.dp),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 24.sp
                )
                // The empty cell keeps the last value centred like the others.
                Text(
                    text = "",
                    modifier = modifier
                        .padding(8.dp)
                        .weight(1f),
                    fontSize = 16.sp
                )
            }
        }
    }
}
