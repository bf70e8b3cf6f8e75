/*
 * Builds the home screen as one constraint layout that stacks a top bar, an announcement strip, a
 * top menu, a pull-to-refresh results area and a bottom banner ad, each anchored to the one above
 * it. The caller owns the refreshing flag, both UI states and the refresh callback. The top bar's
 * button calls it with false and a pull gesture with true. The lotto status decides what the
 * results area shows, where that area ends and whether the banner is composed at all.
 */
package cat.app.mobile.stcdev.lottolaos.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.NavController
import cat.app.mobile.stcdev.lottolaos.R
import cat.app.mobile.stcdev.lottolaos.admob.AdmobBanner2
import cat.app.mobile.stcdev.lottolaos.all_lotto.ColumnItemLottoLaos
import cat.app.mobile.stcdev.lottolaos.app.AnnounceUiState
import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoLaos
import cat.app.mobile.stcdev.lottolaos.resource.ad_unit_banner_1
import cat.app.mobile.stcdev.lottolaos.util.MessageBoxLoading
import cat.app.mobile.stcdev.lottolaos.util.MessageBoxNetworkError
import cat.app.mobile.stcdev.lottolaos.util.TopBarWithOnlyRefresh
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

/**
 * The modifier parameter is not applied to the root layout; it only reaches the two text rows of
 * the announcement strip.
 */
@Composable
fun HomeScreen(
    refreshingState: MutableState<Boolean>,
    navController: NavController,
    announceUiState: AnnounceUiState,
    uiState: AppScreenUiState,
    refresh: (isSwipe: Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        // Six references are created for the layout; data is used only by the list that appears in
        // the success case.
        val (topBar, announce, topMenu, swipe, data, ad) = createRefs()

        val title = stringResource(id = R.string.title_1)
        // Pressing refresh here passes false, so the callback can tell a button press from a
        // swipe.
        TopBarWithOnlyRefresh(
            title,
            { refresh(false) },
            Modifier
                .constrainAs(topBar) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
        )

        // The top menu hangs off this block's bottom, so when the block collapses the menu moves
        // up directly under the top bar. Its padding also drops to 0 dp in that case, so the
        // collapsed block keeps no inset.
        Column(
            modifier = Modifier
                .clickable { navController.navigate("announce") }
                .background(MaterialTheme.colorScheme.tertiaryContainer)
                .padding(
                    if (announceUiState.isShowTitle) 8.dp else 0.dp
                )
                .constrainAs(announce) {
                    top.linkTo(topBar.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    // Collapse the announcement block when there is no title to show
                    if (!announceUiState.isShowTitle) {
                        height = Dimension.value(0.dp)
                    }
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = announceUiState.yymmdd,
                modifier = modifier.fillMaxWidth(),
                fontWeight = FontWeight.Bold,
            )
            Text(
                text = announceUiState.title,
                modifier = modifier.fillMaxWidth(),
            )
        }

        // Receives the same navController as the announcement strip and is only given its
        // position, under the announcement block.
        HomeScreenTopMenuView(
            navController = navController,
            modifier = Modifier
                .constrainAs(topMenu) {
                    top.linkTo(announce.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
        )

        // The swipe state is built from refreshingState's current value, so the spinner follows
        // that flag. The caller has to set it back to false when loading ends.
        val state = rememberSwipeRefreshState(refreshingState.value)
        SwipeRefresh(
            state = state,
            onRefresh = { refresh(true) },
            modifier = Modifier
                .constrainAs(swipe) {
                    top.linkTo(topMenu.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // Only in the success case does the area stop at the ad's top. In the error
                    // case the ad is never composed, so the area runs to the parent bottom. In the
                    // loading case it also runs to the bottom, and the banner, which is still
                    // composed, sits over its lower edge.
                    if (uiState.statusLottoLaos is StatusLottoLaos.success) {
                        bottom.linkTo(ad.top)
                    } else {
                        bottom.linkTo(parent.bottom)
                    }
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
        ) {
            // Any other status subtype leaves the area empty.
            when (uiState.statusLottoLaos) {
                is StatusLottoLaos.loading -> MessageBoxLoading()
                is StatusLottoLaos.error -> MessageBoxNetworkError()
                is StatusLottoLaos.success -> LazyColumn(
                    Modifier.constrainAs(data) {
                        top.linkTo(swipe.top)
                        start.linkTo(swipe.start)
                        end.linkTo(swipe.end)
                        bottom.linkTo(swipe.bottom)
                        height = Dimension.fillToConstraints
                        width = Dimension.fillToConstraints
                    }
                ) {
                    // One row is made for each entry of the success list. An empty list shows an
                    // empty area, not a message.
                    items(uiState.statusLottoLaos.list) { item ->
                        ColumnItemLottoLaos(item)
                    }
                }
                else -> {}
            }
        }

        if (uiState.statusLottoLaos !is StatusLottoLaos.error) {
            // The height starts at 0, so the ad slot is flat until the banner reports a height
            // through the callback. A report of 50 gives a 50 dp slot. The state lives inside this
            // if block, so an error state discards it and the height starts again from 0.
            var adHeight by remember { mutableIntStateOf(0) }

            AdmobBanner2(
                stringResource(id = ad_unit_banner_1),
                { adHeight = it },
                Modifier.constrainAs(ad) {
                    bottom.linkTo(parent.bottom)
                    // Only the bottom edge and height are constrained, so the reported number is
                    // used directly as a dp height.
                    height = Dimension.value(adHeight.dp)
                }
            )
        }
    }
}
