/*
 * Builds the Hanoy adhoc results screen as a constraint layout with a top bar, a pull-to-refresh
 * list of results and a bottom banner ad. The current status picks the layout: on success the list
 * shows one row per result and the swipe area ends at the banner's top; otherwise the list stays
 * empty and the swipe area reaches the bottom of the parent. The top bar's refresh action calls
 * refresh(false), while swiping calls refresh(true). The banner is left out when the status is
 * error.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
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
import cat.app.mobile.stcdev.lottolaos.util.TopBar
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

@Composable
fun LottoHanoyAdhocConstraintLayoutContent(
    uiState: AppScreenUiState,
    refreshingState: MutableState<Boolean>,
    back: () -> Unit,
    refresh: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(modifier = modifier) {
        // The ad reference is created even when no banner is composed; the swipe area links to it
        // only on success, and the banner is only absent on error, so the two cases never meet.
        val (topMenu, swipe, list, ad) = createRefs()
        TopBar(
            stringResource(R.string.title_hanoy_adhoc),
            { back() },
            { refresh(false) },
            Modifier.constrainAs(topMenu) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            }
        )
        // The spinner follows whatever value the caller holds in refreshingState at each
        // recomposition.
        SwipeRefresh(
            state = rememberSwipeRefreshState(refreshingState.value),
            onRefresh = { refresh(true) },
            modifier = Modifier.fillMaxSize().constrainAs(swipe) {
                top.linkTo(topMenu.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // The list stops above the banner only when results were loaded
                if (uiState.statusLottoHanoyAdhoc is StatusLottoHanoyAdhoc.success) {
                    bottom.linkTo(ad.top)
                } else {
                    bottom.linkTo(parent.bottom)
                }
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }
        ) {
            // The list fills the whole swipe area through the shared edge-pinning helper.
            LazyColumn(
                modifier = Modifier.constrainAs(list) { LottoHanoyAdhocSwipeConstraints(swipe) }
            ) {
                // Reading the status into a local value lets the smart cast to success expose its
                // list.
                val status = uiState.statusLottoHanoyAdhoc
                if (status is StatusLottoHanoyAdhoc.success) {
                    items(status.list) { item ->
                        ColumnItemLottoHanoyAdhoc(item)
                    }
                }
            }
        }
        // The banner is composed for every status except error.
        if (uiState.statusLottoHanoyAdhoc !is StatusLottoHanoyAdhoc.error) {
            // Remembered so it survives recomposition; starting at 0 keeps the slot collapsed
            // until the banner callback writes a positive height.
            val adHeight = remember { mutableIntStateOf(0) }
            AdmobBanner2(
                stringResource(ad_unit_banner_hanoy_adhoc),
                { adHeight.intValue = it },
                Modifier.constrainAs(ad) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    // Collapse the banner slot until the ad reports a size
                    height = if (adHeight.intValue > 0) Dimension.wrapContent else Dimension.value(0.dp)
                }
            )
        }
    }
}
