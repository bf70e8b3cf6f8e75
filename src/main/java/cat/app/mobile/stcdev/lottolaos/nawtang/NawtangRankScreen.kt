/*
 * Shows two ranked lists of predictors, one per tab labelled "5" and "10", each read from the
 * shared AppScreenUiState and placed above an ad banner. NawtangRankScreen calls load once, then
 * hands the UI state to NawtangRankView, which keeps a two-page pager and a tab row in step. Each
 * page chooses a loading, error or list view from its own status, and every list row is a RowInfo
 * card. Row taps pass name, rank type, id and an update flag up through selectedRankType. Image
 * taps go up through popup so the screen can show PopupImgView. List scroll positions are kept in
 * the top-level saveMap after the lists leave composition.
 */
package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import cat.app.mobile.stcdev.lottolaos.R
import cat.app.mobile.stcdev.lottolaos.admob.AdmobBanner2
import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoRank10
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoRank5
import cat.app.mobile.stcdev.lottolaos.resource.ad_unit_banner_nawtang_rank_1
import cat.app.mobile.stcdev.lottolaos.resource.ad_unit_banner_nawtang_rank_2
import cat.app.mobile.stcdev.lottolaos.retrofit.LottoRank
import cat.app.mobile.stcdev.lottolaos.ui.theme.seed_green
import cat.app.mobile.stcdev.lottolaos.util.MessageBoxLoading
import cat.app.mobile.stcdev.lottolaos.util.MessageBoxNetworkError
import cat.app.mobile.stcdev.lottolaos.util.TopBarWithOnlyBack
import coil.compose.AsyncImage

/**
 * Lives for the whole process, outside any composition, so a scroll position written here outlasts
 * the composable that wrote it. Entries are keyed by the caller's key and overwritten on each
 * dispose.
 */
internal val saveMap = mutableMapOf<String, KeyParams>()

/**
 * Returns a LazyListState restored from saved instance state if there is one, otherwise from
 * saveMap, otherwise from the initial values. The saveMap entry is used only when its params equal
 * the current params. For example, an entry saved with params "a" is ignored when called with "b",
 * and the list starts at initialFirstVisibleItemIndex.
 */
@Composable
fun rememberForeverLazyListState(
    key: String,
    params: String = "",
    initialFirstVisibleItemIndex: Int = 0,
    initialFirstVisibleItemScrollOffset: Int = 0
): LazyListState {
    // Save any changes to the index and offset to the MutableMap
    val scrollState = rememberSaveable(saver = LazyListState.Saver) {
        val savedParams = saveMap[key]
        // A missing entry and mismatched params both give p = null, so each elvis below falls back
        // to its initial argument.
        val p = if (savedParams?.params == params) savedParams else null
        LazyListState(
            p?.index ?: initialFirstVisibleItemIndex,
            p?.scrollOffset ?: initialFirstVisibleItemScrollOffset
        )
    }
    // Keyed on Unit, so the effect runs once, and its onDispose uses the params and scrollState
    // from the first composition. When the list leaves composition, for example when a pager page
    // is disposed or the screen is popped, the current position is written back to saveMap.
    DisposableEffect(Unit) {
        onDispose {
            saveMap[key] = KeyParams(
                params = params,
                index = scrollState.firstVisibleItemIndex,
                scrollOffset = scrollState.firstVisibleItemScrollOffset
            )
        }
    }
    return scrollState
}

/////////////////// NawtangRankScreen ///////////////////

@Composable
fun NawtangRankScreen(
    title: String,
    load: () -> Unit,
    back: () -> Unit,
    selectedRankType: (String,Int,String,Boolean) -> Unit,
    uiState: AppScreenUiState,
    modifier: Modifier = Modifier,
) {
    // The popup's image link and visibility are held here, above NawtangRankView, so the popup is
    // drawn over the whole screen rather than inside one list.
    var userClickedImg by remember { mutableStateOf("") }
    var popupState by remember { mutableStateOf(false) }

    // Keyed on Unit, so load runs once when this screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        load()
    }

    Box(
        modifier = modifier
            .fillMaxSize(),
    )
    {
        NawtangRankView(
            title,
            uiState,
            back,
            selectedRankType,
            { link, show ->
                userClickedImg = link
                // The callback receives the tapped image link and a show flag; RowInfo's image tap
                // passes true.
                popupState = show
            },
        )
        // Drawn after NawtangRankView inside the Box so it sits on top. The dismiss lambda only
        // clears popupState and leaves the last link in userClickedImg.
        if(popupState) { PopupImgView(userClickedImg, { popupState = false }) }
    } // box

}

@Composable
fun NawtangRankView(
    title: String, uiState: AppScreenUiState, back: () -> Unit,
    selectedRankType: (String,Int,String,Boolean) -> Unit,
    popup: (String,Boolean) -> Unit,
    modifier:Modifier = Modifier
)
{
    // Holds the tab the user asked for; rememberSaveable keeps it across configuration changes.
    var selectedTabIndex by rememberSaveable { mutableIntStateOf(0) }
    val pagerState = rememberPagerState(
        pageCount = { 2 }
    )
    // Each change of selectedTabIndex animates the pager to that page. If the index changes again
    // mid-scroll, the effect restarts and the running animation is cancelled.
    LaunchedEffect(selectedTabIndex) {
        pagerState.animateScrollToPage(selectedTabIndex)
    }
    // A swipe moves the index to the page it settles on, so a later tap on the other tab changes
    // it.
    LaunchedEffect(pagerState.settledPage) { selectedTabIndex = pagerState.settledPage }
    ConstraintLayout(
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        val (topBar, list) = createRefs()

        TopBarWithOnlyBack(
            title,
            back,
            Modifier.constrainAs(topBar) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        )

        // Constrained between the top bar's bottom and the parent's bottom with fillToConstraints,
        // so the tabs and pager take exactly the remaining height.
        Column(modifier = modifier
            .constrainAs(list) {
                top.linkTo(topBar.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
                height = Dimension.fillToConstraints
            }
        ) {
            // The indicator follows pagerState.currentPage rather than selectedTabIndex, so it
            // moves during a swipe before the settled page updates the index.
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = modifier.fillMaxWidth(),
            ) {
                // pageCount is 2, so index 0 is labelled "5" and index 1 "10", matching the page
                // order in the pager below.
                repeat(pagerState.pageCount) { index ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = { selectedTabIndex = index },
                        text = { Text(text = if (index == 0) "5" else "10") }
                    )
                }
            }
            // Page 0 shows the 5 list and page 1 the 10 list; any other page number would draw
            // nothing.
            HorizontalPager(
                state = pagerState,
                modifier = modifier.fillMaxWidth()
            ) { page ->
                when (page) {
                    0 -> NawtangRankView5(popup, uiState, selectedRankType)
                    1 -> NawtangRankView10(popup, uiState, selectedRankType)
                }
            }
        }

    }
}

/////////////////// NawtangRankView5 ///////////////////

@Composable
fun NawtangRankView5(
    popup: (String,Boolean) -> Unit,
    uiState: AppScreenUiState,
    selectedRankType: (String,Int,String, Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Empty and loading both show the loading box, so a request not yet made looks the same as one
    // in flight. Only success builds the list and banner.
    when (val statusLottoRank5 = uiState.statusLottoRank5) {
        is StatusLottoRank5.empty,
        is StatusLottoRank5.loading -> {
            MessageBoxLoading()
        }

        is StatusLottoRank5.error -> {
            MessageBoxNetworkError()
        }

        is StatusLottoRank5.success -> {
            val list = statusLottoRank5.list
            ConstraintLayout(
                Modifier.fillMaxSize()
            ) {
                val (listRef, bannerRef) = createRefs()
                // Created inside the success branch, so the saved position is read only once data
                // is present. It is written back when this page or branch leaves composition.
                val scrollState = rememberForeverLazyListState("Overview")

                LazyColumn(
                    modifier = modifier
                        .constrainAs(listRef) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            // The list's bottom is tied to the banner's top and its height fills
                            // the constraints, so the list shrinks as the banner grows instead of
                            // being covered by it.
                            bottom.linkTo(bannerRef.top)
                            height = Dimension.fillToConstraints
                        },
                    state = scrollState
                ) {
                    // Every row gets rank type 5 and hasUpdate true, so the update flag passed on
                    // tap depends only on the row's today_link.
                    items(list) { rank ->
                        RowInfo(popup, 5, true, rank, selectedRankType)
                    }
                } // lazyColumn

                // Starts at 0, so until AdmobBanner2 reports a height the banner takes no space
                // and the list fills the page. The reported number is then applied as dp.
                var bannerHeight by remember { mutableIntStateOf(0) }
                val admodBannerUnitId = stringResource(ad_unit_banner_nawtang_rank_1)
                AdmobBanner2(
                    admodBannerUnitId,
                    { bannerHeight = it },
                    Modifier.constrainAs(bannerRef) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)

                        width = Dimension.fillToConstraints
                        height = Dimension.value(bannerHeight.dp)
                    },
                )
            } // constrainLayout
        }
    }
} // rank5 end

/////////////////// NawtangRankView10 ///////////////////

@Composable
fun NawtangRankView10(
    popup: (String,Boolean) -> Unit,
    uiState: AppScreenUiState,
    selectedRankType: (String,Int,String, Boolean) -> Unit,
    modifier: Modifier = Modifier

) {
    // Works like NawtangRankView5 but reads statusLottoRank10, passes rank type 10 to each row and
    // uses the second banner unit.
    when (val statusLottoRank10 = uiState.statusLottoRank10) {
        is StatusLottoRank10.empty,
        is StatusLottoRank10.loading -> {
            MessageBoxLoading()
        }

        is StatusLottoRank10.error -> {
            MessageBoxNetworkError()
        }

        is StatusLottoRank10.success -> {
            val list = statusLottoRank10.list
            ConstraintLayout(
                Modifier.fillMaxSize()
            ) {
                val (listRef, bannerRef) = createRefs()
                val scrollState = rememberForeverLazyListState("Overview")

                LazyColumn(
                    modifier = modifier
                        .constrainAs(listRef) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            bottom.linkTo(bannerRef.top)
                            height = Dimension.fillToConstraints
                        },
                    state = scrollState
                ) {
                    items(list) { rank ->
                        RowInfo(popup, 10, true, rank, selectedRankType)
                    }
                } // lazyColumn

                var bannerHeight by remember { mutableIntStateOf(0) }
                val admodBannerUnitId = stringResource(ad_unit_banner_nawtang_rank_2)
                AdmobBanner2(
                    admodBannerUnitId,
                    { bannerHeight = it },
                    Modifier.constrainAs(bannerRef) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)

                        width = Dimension.fillToConstraints
                        height = Dimension.value(bannerHeight.dp)
                    },
                )
            } // ConstrainLayout
        }
    }
} // rank10 end

/////////////////// rowInfo ///////////////////

@Composable
fun RowInfo(
    popup: (String,Boolean) -> Unit,
    rankType: Int,
    hasUpdate: Boolean,
    it: LottoRank,
    selectedRankType: (String,Int,String, Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Only the start, top and end are padded, so consecutive cards are spaced by the top padding
    // alone.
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
        )
    ) {
        // A tap on the row outside the image reports predictor name, rank type, predictor id and
        // an update flag. The flag is true only when today_link is 1 and hasUpdate is true; for
        // example, today_link 1 with hasUpdate false gives false.
        Row(
                modifier = modifier
                    .fillMaxWidth()
                    .clickable(
                        onClick = {
                            selectedRankType(
                                it.predictor_name.toString(),
                                rankType,
                                it.predictor_id.toString(),
                                it.today_link == 1 && hasUpdate,
                            )
                        }
                    ),
            verticalAlignment = Alignment.Top,
        ) {
            // fillMaxWidth(.25f) gives the image column a quarter of the row width, and the text
            // column gets the width the row has left.
            Column(
                modifier = modifier
                    .fillMaxWidth(.25f)
            ) {
                // Padding comes before clickable, so the 4.dp margin does not respond to taps. A
                // tap opens the popup with example_url, and because this clickable handles the
                // tap, the row's own click does not fire.
                AsyncImage(
                    modifier = modifier
                        .fillMaxWidth()
                        .aspectRatio(1f) // รูปเป็นสี่เหลี่ยมจัตุรัส
                        .padding(4.dp)
                        .clickable(
                            onClick = {
                                popup(it.example_url.toString(), true)
                            }
                        ),
                    model = it.example_url,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    alignment = Alignment.Center,
                )
            } // image

            Column(
                modifier = modifier.padding(4.dp)
            ) {
                // One color drives both the hot message and the count badge. It is the error color
                // when hot_msg contains the localized hot_msg string, and tertiary otherwise.
                val boxColor = if (it.hot_msg.toString().contains(stringResource(R.string.hot_msg))) {
                        MaterialTheme.colorScheme.error
                    } else {
                        MaterialTheme.colorScheme.tertiary
                    }

                Text(
                    text = it.predictor_name.toString(),
                    fontWeight = FontWeight.Bold,
                )

                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The hot message is shown only when it has characters other than whitespace;
                    // for example, "  " shows nothing.
                    if (it.hot_msg.toString().trim().isNotEmpty()) {
                        Text(
                            text = it.hot_msg.toString(),
                            color = boxColor
                        )
                    } // if
                    // The update label depends only on today_link, not on hasUpdate, so it can
                    // show even when a tap would report no update.
                    if (it.today_link == 1) {
                        Text(
                            text = stringResource(R.string.msg_update),
                            modifier = modifier.padding(8.dp),
                            color = seed_green
                        )
                    } // if
                } // row

                // The count is centered over a circle drawable tinted with boxColor, giving a
                // badge whose color matches the hot message.
                Box(
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(R.drawable.baseline_circle),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(boxColor)
                    )
                    Text(
                        text = it.count.toString(),
                        color = MaterialTheme.colorScheme.onPrimary,
                        fontSize = 10.sp,
                        fontFamily = FontFamily.Monospace,
                    )
                } // box
            } // column
        } // row
    } // card
} // rowInfo end
