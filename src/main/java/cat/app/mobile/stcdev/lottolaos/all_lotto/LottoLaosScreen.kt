/*
 * Builds the Laos lottery results screen and the card for a single draw. LottoLaosScreen uses a
 * ConstraintLayout to stack a top bar, a swipe-to-refresh content area and an ad banner, and reads
 * the load status from uiState. The caller owns refreshingState, and the screen sends every reload
 * request back through the refresh callback. The content body goes to LottoLaosStatusContent along
 * with the list and content refs. ColumnItemLottoLaos renders one LottoLaos record as a card of
 * fixed labels and result values.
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import cat.app.mobile.stcdev.lottolaos.R
import cat.app.mobile.stcdev.lottolaos.admob.AdmobBanner2
import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoLaos
import cat.app.mobile.stcdev.lottolaos.resource.ad_unit_banner_laos
import cat.app.mobile.stcdev.lottolaos.retrofit.LottoLaos
import cat.app.mobile.stcdev.lottolaos.util.TopBar

import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

/**
 * Stateless apart from the banner height. The caller supplies the data, the loading flag and the
 * actions. The screen only decides when to request a reload and how the three regions share the
 * height.
 */
@Composable
fun LottoLaosScreen(
    refreshingState: MutableState<Boolean>,
    uiState: AppScreenUiState,
    back: () -> Unit,
    refresh: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Keyed on Unit, so this runs once when the screen enters composition, not on each
    // recomposition. If the status is already success, as when returning to the screen with loaded
    // data, no request is made. Any other status triggers refresh(false). The top bar and the pull
    // gesture pass true instead, and the caller decides what that flag means.
    LaunchedEffect(Unit) {
        if (uiState.statusLottoLaos !is StatusLottoLaos.success)
            refresh(false)
    }
    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        // The list ref is not placed here. It is passed down so LottoLaosStatusContent can
        // constrain its own children.
        val (topBar, content, list, ad) = createRefs()
        TopBar(
            title = stringResource(id = R.string.title_laos),
            back = { back() },
            refresh = { refresh(true) },
            modifier = Modifier.constrainAs(topBar){
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
            }
        )
        // Because refreshingState.value is read during composition, flipping it in the caller
        // recomposes this screen and updates the spinner.
        SwipeRefresh(
            state = rememberSwipeRefreshState(isRefreshing = refreshingState.value),
            onRefresh = { refresh(true) },
            modifier = Modifier
                .fillMaxSize()
                .constrainAs(content){
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(topBar.bottom)
                    // The banner below is not composed while the status is error, so the ad ref
                    // has no position then. In that case the content is anchored to the parent
                    // bottom instead of the ad top.
                    if (uiState.statusLottoLaos !is StatusLottoLaos.error) {
                        bottom.linkTo(ad.top)
                    } else {
                        bottom.linkTo(parent.bottom)
                    }
                    // The height comes from the two vertical links, top bar bottom to ad top or
                    // parent bottom, so it shrinks when the banner appears. fillMaxSize alone
                    // would let the content run under the banner.
                    height = Dimension.fillToConstraints
                }
        ) {
            // On error the error box replaces the list, but SwipeRefresh stays, so a pull can
            // still retry.
            LottoLaosStatusContent(uiState, list, content)
        }
        // The remembered state lives inside this branch. An error status drops it, and when the
        // status leaves error the height starts again at 0.
        if (uiState.statusLottoLaos !is StatusLottoLaos.error) {
            // Banner height reported back by the ad view
            var adHeight by remember { mutableIntStateOf(0) }
            // The second argument receives a height from the ad view. The constraint block reads
            // adHeight, so every report re-measures the layout.
            AdmobBanner2(
                stringResource(ad_unit_banner_laos),
                { adHeight = it },
                Modifier.constrainAs(ad){
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    // The reported number is used directly as a dp count. For example, a report of
                    // 50 gives a 50.dp slot. Until a positive value arrives (0 at start), the
                    // banner wraps its content.
                    height = if (adHeight > 0) Dimension.value(adHeight.dp) else Dimension.wrapContent
                }
            )
        }
    }
}

/**
 * The LottoLaos fields are shown with toString in a fixed top-to-bottom order: result1, result2,
 * the pair result7 and result8, the four of result12 to result14_1, then result9 to result11_1.
 */
@Composable
fun ColumnItemLottoLaos(it: LottoLaos, modifier: Modifier = Modifier) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(8.dp, 8.dp, 8.dp, 0.dp),
        shape = RoundedCornerShape(5.dp),
        elevation = CardDefaults.cardElevation(2.dp)
    ) {
        // The column's background paints over the card's own surface colour, while the card still
        // provides the rounded shape and elevation.
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.background)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            //Laos
            Text(
                text = it.date.toString(),
                modifier = Modifier.padding(8.dp),
                color = MaterialTheme.colorScheme.error,
                fontSize = 16.sp
            )
            // This text and the rest of the column use the modifier passed to the card, not a
            // fresh Modifier, so whatever the caller set is applied again to each child.
            Text(
                text = stringResource(R.string.title_laos),
                modifier = modifier.padding(8.dp),
                fontSize = 16.sp
            )
            Text(
                text = it.result1.toString(),
                modifier = modifier.padding(8.dp),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold
            )
            // The label texts in this card are inline Unicode escapes rather than string
            // resources, so stringResource localisation does not reach them.
            Text(text = "3 \u0e15\u0e31\u0e27\u0e1a\u0e19", modifier = modifier.padding(8.dp), fontSize = 16.sp)//เลข3ตัวบน
            Text(
                text = it.result2.toString(),
                modifier = modifier.padding(8.dp),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 24.sp
            )
            // This label row matches the value row below. Both hold two weight(1f) texts, so each
            // label sits centred over the value in the same half.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(8.dp)
            ) {
                Text(
                    text = "2 \u0e15\u0e31\u0e27\u0e25\u0e48\u0e32\u0e07",
                    textAlign = TextAlign.Center,
                    modifier = modifier.weight(1f),
                    fontSize = 16.sp
                )//เลข2ตัวล่าง
                Text(
                    text = "2 \u0e15\u0e31\u0e27\u0e25\u0e48\u0e32\u0e07\u0e41\u0e1a\u0e1a\u0e40\u0e14\u0e34\u0e21",
                    textAlign = TextAlign.Center,
                    modifier = modifier.weight(1f),
                    fontSize = 16.sp
                )//เลข2ตัวล่างแบบเดิม
            }
            // result7 and result8 each take half the width, aligned with the two labels above.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(8.dp)
            ) {
                // The larger 24.sp size marks these as the main values, compared with the 16.sp
                // labels.
                Text(
                    text = it.result7.toString(),
                    textAlign = TextAlign.Center,
                    modifier = modifier.weight(1f),
                    fontSize = 24.sp
                )
                Text(
                    text = it.result8.toString(),
                    textAlign = TextAlign.Center,
                    modifier = modifier.weight(1f),
                    fontSize = 24.sp
                )
            }
            Text(
                text = "\u0e40\u0e25\u0e02\u0e19\u0e32\u0e21\u0e2a\u0e31\u0e15\u0e27\u0e4c",
                modifier = modifier.padding(8.dp),
                fontSize = 16.sp
            )//หวยสัตว์
            // The four texts share weight(1f), so each gets a quarter of the row. This keeps
            // result12 to result14_1 in the same columns as result9 to result11_1 in the next row.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(8.dp)
            ) {
                Text(
                    text = it.result12.toString(),
                    textAlign = TextAlign.Center,
                    modifier = modifier.weight(1f),
                    fontSize = 16.sp
                )
                Text(
                    text = it.result13.toString(),
                    textAlign = TextAlign.Center,
                    modifier = modifier.weight(1f),
                    fontSize = 16.sp
                )
                Text(
                    text = it.result14.toString(),
                    textAlign = TextAlign.Center,
                    modifier = modifier.weight(1f),
                    fontSize = 16.sp
                )
                Text(
                    text = it.result14_1.toString(),
                    textAlign = TextAlign.Center,
                    modifier = modifier.weight(1f),
                    fontSize = 16.sp
                )
            }
            // The value row for the four-column block above. It uses the larger 24.sp size, and
            // the matching column order keeps each value under its entry.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(8.dp)
            ) {
                Text(
                    text = it.result9.toString(),
                    textAlign = TextAlign.Center,
                    modifier = modifier.weight(1f),
                    fontSize = 24.sp
                )
                Text(
                    text = it.result10.toString(),
                    textAlign = TextAlign.Center,
                    modifier = modifier.weight(1f),
                    fontSize = 24.sp
                )
                Text(
                    text = it.result11.toString(),
                    textAlign = TextAlign.Center,
                    modifier = modifier.weight(1f),
                    fontSize = 24.sp
                )
                Text(
                    text = it.result11_1.toString(),
                    textAlign = TextAlign.Center,
                    modifier = modifier.weight(1f),
                    fontSize = 24.sp
                )
            }
        }
    }
}
