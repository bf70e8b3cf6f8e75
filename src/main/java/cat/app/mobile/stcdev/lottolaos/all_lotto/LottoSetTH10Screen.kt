/*
 * The screen shows one lottery result set as a top bar, a date strip, a pull-to-refresh list and
 * an optional ad banner, all placed in one ConstraintLayout. When it first appears it asks the
 * caller to load data unless the status is already success, and the top bar and the swipe gesture
 * ask again with true. The date text is held by the screen but filled in by the list content
 * through a second state whose value is copied back after each composition. ColumnItemLottoSetTH10
 * draws one result row, with the type on the left and the result in the middle.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import cat.app.mobile.stcdev.lottolaos.R
import cat.app.mobile.stcdev.lottolaos.admob.AdmobBanner2
import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoSetTH10
import cat.app.mobile.stcdev.lottolaos.resource.ad_unit_banner_10ku
import cat.app.mobile.stcdev.lottolaos.retrofit.LottoSetTH10
import cat.app.mobile.stcdev.lottolaos.util.TopBar
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

@Composable
fun LottoSetTH10Screen(
    refreshingState: MutableState<Boolean>,
    uiState: AppScreenUiState,
    back: () -> Unit,
    refresh: (isRefresh: Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Keyed on Unit, so this runs once when the screen enters composition; it passes false, while
    // both user actions pass true.
    LaunchedEffect(Unit) {
        if (uiState.statusLottoSetTH10 !is StatusLottoSetTH10.success) refresh(false)
    }

    // Starts empty, so the date strip shows no text until the list content supplies a date.
    var dateState by remember {
        mutableStateOf("")
    }


    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colorScheme.background),
    ) {

        // The list reference is not constrained here; it is handed to DateAndListContent along
        // with the layout scope.
        val (topBar, date, refresh_, list, banner) = createRefs()

        TopBar(
            title = stringResource(id = R.string.title_set_th_10),
            back = back,
            refresh = { refresh(true) },
            modifier = Modifier.constrainAs(topBar) {
            })

        Text(
            text = dateState,
            modifier = Modifier
                .background(color = MaterialTheme.colorScheme.tertiaryContainer)
                .padding(8.dp)
                .constrainAs(date) {
                    // The strip hangs under the top bar and fillToConstraints stretches it between
                    // the bar's start and end.
                    top.linkTo(topBar.bottom)
                    start.linkTo(topBar.start)
                    end.linkTo(topBar.end)
                    width = Dimension.fillToConstraints
                }
            , color = MaterialTheme.colorScheme.onTertiaryContainer,
            textAlign = TextAlign.Center,
        )

        SwipeRefresh(
            state = rememberSwipeRefreshState(refreshingState.value),
            onRefresh = { refresh(true) },
            modifier = Modifier
                .fillMaxSize()
                .constrainAs(refresh_) {
                start.linkTo(parent.start)
                top.linkTo(date.bottom)
                // the banner is only shown while the status is not an error
                if (uiState.statusLottoSetTH10 !is StatusLottoSetTH10.error) {
                    // With the banner present the list stops at its top, so the two never overlap.
                    bottom.linkTo(banner.top)
                } else {
                    bottom.linkTo(parent.bottom)
                }
                // fillToConstraints makes the height the gap between the date strip and the chosen
                // bottom anchor, in place of the full height from fillMaxSize.
                height = Dimension.fillToConstraints
        }) {
            // Remembered once and seeded with the current date, so later changes to dateState do
            // not reset it.
            val date = remember { mutableStateOf(dateState) }
            // DateAndListContent returns a composable lambda, which the trailing () invokes at
            // once.
            DateAndListContent(uiState, this@ConstraintLayout, list, refresh_, date)()
            // SideEffect runs after each successful composition and pushes the content's date up
            // to the strip, so the strip's state is not written during composition.
            SideEffect { dateState = date.value }
        }

        // The banner is left out entirely on error, which matches the bottom link chosen above.
        if (uiState.statusLottoSetTH10 !is StatusLottoSetTH10.error) {
            // Holds the height AdmobBanner2 reports through setAdHeight; it stays 0 until then.
            var adState by remember {
                mutableIntStateOf(0)
            }
            AdmobBanner2(
                id = stringResource(id = ad_unit_banner_10ku),
                setAdHeight = { adState = it },
                modifier = Modifier
                    .constrainAs(banner) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    // While no height has arrived the banner is Gone, so it takes no space at the
                    // bottom.
                    if (adState == 0) {
                        visibility = Visibility.Gone
                    }
                })
        }
    }
}

@Composable
fun ColumnItemLottoSetTH10(it: LottoSetTH10, modifier: Modifier = Modifier) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {


        // The caller's modifier goes on this Row and again on each Text, while the outer Column
        // uses a fresh Modifier.
        Row(
            modifier = modifier
                .background(color = MaterialTheme.colorScheme.background)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // This text and the empty one on the right each weigh 1f and split the leftover width
            // equally. The result keeps its natural width and so sits centred, with the type
            // right-aligned against it.
            Text(
                text = it.type.toString(),
                modifier = modifier
                    .padding(8.dp)
                    .weight(1f)
                    .fillMaxWidth(),
                fontSize = 12.sp,
                textAlign = TextAlign.End
            )
            Text(
                text = it.result.toString(),
                modifier = modifier
                    .padding(8.dp),
                fontSize = 24.sp,
                color = MaterialTheme.colorScheme.scrim,
            )
            // An empty text whose only job is to balance the weight of the type column.
            Text(
                text = "",
                modifier = modifier
                    .padding(8.dp)
                    .weight(1f),
                fontSize = 12.sp,
            )
        }

    }
}
