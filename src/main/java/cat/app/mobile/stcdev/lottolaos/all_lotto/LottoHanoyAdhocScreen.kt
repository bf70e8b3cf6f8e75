/*
 * Shows the Hanoy adhoc lotto results as a top bar, a pull-to-refresh body and a bottom banner ad,
 * all placed in one ConstraintLayout. The caller owns the data and the loading: it passes in
 * `uiState` and `refreshingState`, and this code only calls `refresh` and `back`. The value of
 * `statusLottoHanoyAdhoc` decides whether the banner is drawn and where the body's bottom edge
 * attaches. `ColumnItemLottoHanoyAdhoc` wraps one result in a card.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import cat.app.mobile.stcdev.lottolaos.R
import cat.app.mobile.stcdev.lottolaos.admob.AdmobBanner2
import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoHanoyAdhoc
import cat.app.mobile.stcdev.lottolaos.resource.ad_unit_banner_hanoy_adhoc
import cat.app.mobile.stcdev.lottolaos.retrofit.LottoHanoyAdhoc
import cat.app.mobile.stcdev.lottolaos.util.TopBar
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

@Composable
fun LottoHanoyAdhocScreen(
    refreshingState: MutableState<Boolean>,
    uiState: AppScreenUiState,
    back: () -> Unit,
    refresh: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {

    // Load data once when the screen opens unless it is already loaded
    LaunchedEffect(Unit) {
        // `LaunchedEffect(Unit)` runs only when the screen enters composition, so coming back to a
        // screen whose status is already success does not fetch again.
        if (uiState.statusLottoHanoyAdhoc !is StatusLottoHanoyAdhoc.success)
            refresh(false)
    }
    val screenModifier = modifier
        .fillMaxSize()
        .background(MaterialTheme.colorScheme.background)
    ConstraintLayout(
        modifier = screenModifier
    ) {
        val title = stringResource(id = R.string.title_hanoy_adhoc)
        // The body gets the `data` and `swipe` refs so it can place its content relative to this
        // layout.
        val (topBar, swipe, data, bannerAd) = createRefs()
        TopBar(
            title = title,
            back = back,
            refresh = { refresh(true) },
            modifier = Modifier.constrainAs(topBar) {
                top.linkTo(parent.top)
            }
        )

        // Reading `refreshingState.value` here makes the screen recompose when it changes, so the
        // swipe indicator follows the caller's loading flag.
        val swipeState = rememberSwipeRefreshState(refreshingState.value)
        SwipeRefresh(
            state = swipeState,
            onRefresh = { refresh(true) },
            modifier = Modifier
                .fillMaxSize()
                .constrainAs(swipe) {
                    top.linkTo(topBar.bottom)
                    // The banner is only composed when there is no error, so in the error state
                    // the body anchors to the parent bottom instead of to the missing banner ref.
                    if (uiState.statusLottoHanoyAdhoc !is StatusLottoHanoyAdhoc.error)
                        bottom.linkTo(bannerAd.top)
                    else
                        bottom.linkTo(parent.bottom)
                    // `fillToConstraints` makes the body's height span the whole gap between the
                    // top bar and its bottom anchor.
                    height = Dimension.fillToConstraints
                }
        ) {
            // The body builder returns a composable lambda, which is invoked at once inside the
            // SwipeRefresh content, with the outer ConstraintLayout scope passed in.
            LottoHanoyAdhocScreenBody(uiState, this@ConstraintLayout, data, swipe).invoke()
        }

        if (uiState.statusLottoHanoyAdhoc !is StatusLottoHanoyAdhoc.error) {
            val unitId = stringResource(id = ad_unit_banner_hanoy_adhoc)
            val bannerHeight = remember {
                mutableIntStateOf(0)
            }
            AdmobBanner2(
                unitId, {
                    bannerHeight.intValue = it
                },
                modifier = Modifier.constrainAs(bannerAd) {
                    bottom.linkTo(parent.bottom)
                }
            )
        }

    }
}
@Composable
fun ColumnItemLottoHanoyAdhoc(it: LottoHanoyAdhoc, modifier: Modifier = Modifier) {
    val cardModifier = modifier
        .fillMaxWidth()
        .padding(start = 8.dp, top = 8.dp, end = 8.dp)
    Card(
        modifier = cardModifier,
        shape = RoundedCornerShape(5.dp),
        elevation = CardDefaults.cardElevation(2.dp)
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
                // `twinContent` hands five values to the block, and these are passed on with this
                // layout scope and the item to build the card body; the returned composable is
                // invoked immediately.
                twinContent { tracker, source, start, end, channel ->
                    LottoHanoyAdhocCardContent(tracker, source, this, start, end, channel, it, modifier)()
                }
            }
        }
    }
}
