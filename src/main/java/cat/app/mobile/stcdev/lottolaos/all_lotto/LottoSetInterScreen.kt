/*
 * Shows a pull-to-refresh list of lottery results, driven by a status held in the app UI state. On
 * first composition it asks for a fetch unless results are already loaded. It then shows a loading
 * box, a network-error box or a lazy list of rows, depending on that status. The caller owns the
 * refreshing flag and the refresh callback, and the flag passed to refresh is true only for swipe
 * gestures and false for the automatic and top-bar reloads. A banner ad sits at the bottom in
 * every state except error.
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
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import cat.app.mobile.stcdev.lottolaos.R
import cat.app.mobile.stcdev.lottolaos.admob.AdmobBanner2
import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoSetInter
import cat.app.mobile.stcdev.lottolaos.resource.ad_unit_banner_inter
import cat.app.mobile.stcdev.lottolaos.retrofit.LottoSetInter
import cat.app.mobile.stcdev.lottolaos.util.MessageBoxLoading
import cat.app.mobile.stcdev.lottolaos.util.MessageBoxNetworkError
import cat.app.mobile.stcdev.lottolaos.util.TopBar

@Composable
fun LottoSetInterScreen(
    refreshingState: MutableState<Boolean>,
    uiState: AppScreenUiState,
    back: () -> Unit,
    refresh: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {

    // Keyed on Unit, this runs once each time the screen enters composition, not on recomposition.
    // Coming back while the status is success skips the reload, while a loading or error status
    // starts one.
    LaunchedEffect(Unit) {
        if (uiState.statusLottoSetInter !is StatusLottoSetInter.success)
            refresh(false)
    }

    ConstraintLayout(
        modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    )
    {
        // These references are the ConstraintLayout anchors for the top bar, swipe area, list and
        // ad. The list and ad anchors are only constrained in the states where those children are
        // composed.
        val (topMenu, swipe, data, ad) = createRefs()

        TopBar(stringResource(id = R.string.title_set_inter),
            { back() },
            { refresh(false) },
            Modifier.constrainAs(topMenu) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            })

        // The indicator follows refreshingState.value at each recomposition, so the spinner stays
        // visible until the caller sets that state back to false.
        val swipeRefreshState = rememberSwipeRefreshState(isRefreshing = refreshingState.value)
        SwipeRefresh(state = swipeRefreshState,
            onRefresh = { refresh(true) },
            modifier = Modifier
                .fillMaxSize()
                .constrainAs(swipe) {
                    top.linkTo(topMenu.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // In the success state the swipe area stops at the ad's top, so the last rows
                    // are not hidden behind the banner. In every other state it stretches to the
                    // parent's bottom.
                    if (uiState.statusLottoSetInter is StatusLottoSetInter.success) {
                        bottom.linkTo(ad.top)
                    } else {
                        bottom.linkTo(parent.bottom)
                    }
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                })
        {
            // If the status matches none of the three branches, the swipe area is left empty.
            if (uiState.statusLottoSetInter is StatusLottoSetInter.loading) {
                MessageBoxLoading()
            } else if (uiState.statusLottoSetInter is StatusLottoSetInter.error) {
                MessageBoxNetworkError()
            } else if (uiState.statusLottoSetInter is StatusLottoSetInter.success) {
                LazyColumn(modifier = Modifier
                    .constrainAs(data) {
                        top.linkTo(swipe.top)
                        start.linkTo(swipe.start)
                        end.linkTo(swipe.end)
                        bottom.linkTo(swipe.bottom)
                        height = Dimension.fillToConstraints
                        width = Dimension.fillToConstraints
                    })
                {
                    // Each entry of the success list becomes one row, in list order.
                    val myList = uiState.statusLottoSetInter.list
                    items(myList) {
                        ColumnItemLottoSetInter(it = it)
                    }
                }
            }
        }
        // In the error state the banner is not composed at all, and its remembered height leaves
        // composition with it.
        if (uiState.statusLottoSetInter !is StatusLottoSetInter.error) {
            // The height starts at 0, so the ad slot has no height until AdmobBanner2 reports one
            // through setAdHeight. The reported number is used as dp. After an error state, the
            // height starts again at 0.
            var adHeight by remember { mutableIntStateOf(0) }
            AdmobBanner2(id = stringResource(id = ad_unit_banner_inter),
                setAdHeight = { adHeight = it },
                modifier = Modifier
                    .constrainAs(ad) {
                        bottom.linkTo(parent.bottom)
                        height = Dimension.value(adHeight.dp)
                    }
            )
        }
    }

}

/**
 * Lays out one result as three texts in a row: the type right-aligned on the left, the results in
 * the middle, and the date on the right. The passed modifier is applied to the Row and to every
 * Text, while the outer Column uses a fresh Modifier.
 */
@Composable
fun ColumnItemLottoSetInter(it: LottoSetInter, modifier: Modifier = Modifier) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = modifier
                .background(MaterialTheme.colorScheme.background)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Both side texts take weight 1f, so they share the leftover width equally and the
            // result text stays centred whatever the side lengths.
            Text(
                text = it.type.toString(),
                modifier = modifier
                    .padding(8.dp)
                    .weight(1f)
                    .fillMaxWidth(),
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 12.sp, textAlign = TextAlign.End
            )
            // A "[" in the date marks an entry that is shown highlighted
            val isHighlighted = it.date_time.toString().contains("[")
            // Only result_1 and result_3 are shown, joined by " , ". A highlighted entry is drawn
            // bold in the primary colour at 24sp.
            Text(
                text = it.result_1 + " , " + it.result_3,
                modifier = modifier.padding(8.dp),
                color = if (isHighlighted) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onBackground,
                fontSize = 24.sp,
                fontWeight = if (isHighlighted) FontWeight.Bold else FontWeight.Normal
            )
            // This is the same date text that decides highlighting, so any "[" marker appears in
            // the shown date too.
            Text(
                text = it.date_time.toString(),
                modifier = modifier
                    .padding(8.dp)
                    .weight(1f),
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 10.sp
            )
        }
    }
}
