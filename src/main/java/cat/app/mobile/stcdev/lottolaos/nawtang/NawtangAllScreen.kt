/*
 * Shows images grouped into tabs, with ads around them. NawtangAllScreen starts a load once and
 * then picks a loading box, an error box or NawtangView according to the status in uiState.
 * NawtangView turns the set of group ids into one tab and one pager page per id. Each page shows a
 * three-column grid of the list entries whose gid matches that page's id. The tab row and pager
 * stay in step through selectedTabIndex and the pager's settled page. Tapping an image opens
 * PopupImgView, and closing it shows an interstitial ad before the popup is hidden.
 */
package cat.app.mobile.stcdev.lottolaos.nawtang

import android.app.Activity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LeadingIconTab
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import cat.app.mobile.stcdev.lottolaos.R
import cat.app.mobile.stcdev.lottolaos.admob.AdmobBanner2
import cat.app.mobile.stcdev.lottolaos.admob.OnShowAdListener
import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoImg
import cat.app.mobile.stcdev.lottolaos.resource.NawtangMenuResource
import cat.app.mobile.stcdev.lottolaos.resource.ad_unit_banner_nawtang_today
import cat.app.mobile.stcdev.lottolaos.retrofit.LottoImg
import cat.app.mobile.stcdev.lottolaos.util.MessageBoxLoading
import cat.app.mobile.stcdev.lottolaos.util.MessageBoxNetworkError
import io.kamel.image.KamelImage
import io.kamel.image.asyncPainterResource

@Composable
fun NawtangAllScreen(
    load: () -> Unit,
    uiState: AppScreenUiState,
    modifier: Modifier = Modifier
) {
    // Keyed on Unit, so load runs once each time this screen enters composition. Recompositions
    // caused by uiState changes do not call it again.
    LaunchedEffect(Unit) {
        load()
    }

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Any status other than these three renders nothing, which leaves the column empty.
        when (uiState.statusLottoImg) {
            is StatusLottoImg.loading -> {
                MessageBoxLoading()
            }

            is StatusLottoImg.error -> {
                MessageBoxNetworkError()
            }

            is StatusLottoImg.success -> {
                // Only the success status carries the data. The group id set becomes the tabs and
                // pages, and the list is split among them by gid.
                NawtangView(
                    uiState.statusLottoImg.groupIds,
                    uiState.statusLottoImg.list
                )
            }

            else -> {}
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun NawtangView(
    groupIds: Set<Int>,
    list: List<LottoImg>,
    modifier: Modifier = Modifier
) {
    // Copies the set into an array so tabs and pages can index it by position. Their order is the
    // set's iteration order. With ids {3, 7}, tab and page 0 show group 3 and tab and page 1 show
    // group 7.
    val gids = groupIds.toIntArray()
    val context = LocalContext.current
    // The composition must be hosted by an Activity, because the ad manager calls need one. Any
    // other Context type makes this cast throw ClassCastException.
    val act = context as Activity
    // A new NawtangMenuResource is built on every recomposition, and the delegate always reads the
    // latest one. It is indexed by group id, not by tab position.
    val itemMenuAry by rememberUpdatedState(NawtangMenuResource())

    // Writing this index restarts the effect below, which scrolls the pager to that page.
    var selectedTabIndex by remember { mutableIntStateOf(0) }
    // The page count comes from the number of group ids. An empty set gives zero pages and no
    // tabs.
    val pagerState = rememberPagerState(initialPage = 0) { gids.size }
    // Holds the address of the tapped image that the popup displays.
    val showImg = remember { mutableStateOf("") }
    // True while the popup is shown. It is set by a grid tap and cleared only in the
    // interstitial's completion callback.
    val showView = remember { mutableStateOf(false) }

    // Preload the interstitial ad and scroll the pager to the chosen tab
    LaunchedEffect(selectedTabIndex) {
        // This runs on first composition with index 0 and again on every tab click or swipe to
        // another page. A click during the scroll animation cancels this block and restarts it
        // with the new index.
        interstitialAdManager.load(act)
        pagerState.animateScrollToPage(selectedTabIndex)
    }
    // A swipe moves the index to the page it settles on, so a later tap on the tab it left
    // changes it.
    LaunchedEffect(pagerState.settledPage) { selectedTabIndex = pagerState.settledPage }

    // The Box lets PopupImgView be composed as a later sibling of the whole layout, not inside the
    // pager.
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
        ) {
            // Three references place the tab row at the top and the banner at the bottom, with the
            // pager filling the space between them.
            val (tabRow, content, admob) = createRefs()
            val bannerUnitId = stringResource(ad_unit_banner_nawtang_today)
            // Kept in remembered state so the count survives recomposition. It is raised by the
            // banner callback below.
            val adHeightReports = remember { mutableIntStateOf(0) }

            // The indicator and selected flags follow pagerState.currentPage, not
            // selectedTabIndex. During a swipe they move as soon as the pager passes the
            // nearest-page point, before settledPage updates the index. Each tab uses the menu
            // entry at its group id for its icon and title. An 18 dp placeholder icon shows while
            // the icon loads or if it fails. A click only sets selectedTabIndex.
            ScrollableTabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier.constrainAs(tabRow) {
                    top.linkTo(parent.top, 0.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                edgePadding = 0.dp,
                tabs = {
                    gids.forEachIndexed { index, num ->
                        LeadingIconTab(
                            selected = pagerState.currentPage == index,
                            icon = {
                                KamelImage(
                                    resource = asyncPainterResource(data = itemMenuAry[num].img),
                                    contentDescription = itemMenuAry[num].title,
                                    contentScale = ContentScale.FillBounds,
                                    onLoading = {
                                        Icon(
                                            painter = painterResource(R.drawable.ic_menu_pic),
                                            contentDescription = "Image ${index + 1}",
                                            modifier = Modifier.size(18.dp)
                                        )
                                    },
                                    onFailure = {
                                        Icon(
                                            painter = painterResource(R.drawable.ic_menu_pic),
                                            contentDescription = "Image ${index + 1}",
                                            modifier = Modifier.size(18.dp)
                                        )
                                    },
                                    modifier = Modifier.size(18.dp)
                                )
                            },
                            text = {
                                Text(
                                    text = itemMenuAry[num].title,
                                    fontSize = 12.sp,
                                    overflow = TextOverflow.Ellipsis
                                )
                            },
                            onClick = {
                                selectedTabIndex = index
                            }
                        )
                    }
                }
            )

            // Page content receives the page index and filters the full list to entries whose gid
            // equals gids at that index. For example, with gids [3, 7], page 1 shows only gid 7
            // entries. The filter runs again whenever the page recomposes.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.constrainAs(content) {
                    top.linkTo(tabRow.bottom, 0.dp)
                    bottom.linkTo(admob.top, 2.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The pager's top is tied to the tab row and its bottom to the banner with a 2
                    // dp gap. With fillToConstraints in both directions, it takes exactly that
                    // space. Without it, the pager would size to its content and could run under
                    // the banner.
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                },
                pageContent = {

                    val lists = list.filter { n ->
                        n.gid == gids[it]
                    }

                    LazyVerticalGrid(
                        columns = GridCells.Fixed(3),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        contentPadding = PaddingValues(horizontal = 4.dp, vertical = 0.dp),
                        modifier = modifier.fillMaxSize()
                    ) {
                        // qid is the item key, so it must be unique within one page. A lazy grid
                        // rejects duplicate keys. A tap stores the image address and raises the
                        // popup flag.
                        items(items = lists, key = { item -> item.qid }) { itemLotto ->
                            Card(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable(
                                        onClick = {
                                            showImg.value = itemLotto.img
                                            showView.value = true
                                        }
                                    ),
                                colors = CardDefaults.cardColors(
                                    containerColor = MaterialTheme.colorScheme.surface
                                )
                            ) {
                                // The image loads asynchronously at full card width. The same
                                // no-picture drawable is shown both while loading and on failure,
                                // so a card never collapses to zero height.
                                KamelImage(
                                    resource = asyncPainterResource(data = itemLotto.img),
                                    contentDescription = itemLotto.title,
                                    onFailure = {
                                        Image(
                                            painter = painterResource(R.drawable.nawtang_no_pic),
                                            contentDescription = itemLotto.title,
                                            alignment = Alignment.CenterEnd,
                                            contentScale = ContentScale.FillWidth,
                                            modifier = Modifier.fillMaxWidth()
                                        )
                                    },
                                    onLoading = {
                                        Image(
                                            painter = painterResource(R.drawable.nawtang_no_pic),
                                            contentDescription = itemLotto.title,
                                            alignment = Alignment.CenterEnd,
                                            contentScale = ContentScale.FillWidth,
                                            modifier = Modifier.fillMaxWidth()
                                        )
                                    },
                                    contentScale = ContentScale.FillWidth,
                                    alignment = Alignment.Center,
                                    modifier = Modifier.fillMaxWidth()
                                )

                            }
                        }
                    }
                }
            )

            // The second argument is a callback that AdmobBanner2 may invoke. Here it only counts
            // the calls.
            AdmobBanner2(
                bannerUnitId,
                {
                    adHeightReports.intValue += 1
                },
                Modifier.constrainAs(admob) {
                    // The banner is anchored to the parent's bottom. The pager's bottom links to
                    // the banner's top, so the banner's height decides how tall the pager can be.
                    bottom.linkTo(parent.bottom, 0.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
            )
        }

        // The popup exists only while the flag is true. Clearing the flag removes it from
        // composition.
        if (showView.value == true) {
            // The second argument is the popup's close action. It does not hide the popup
            // directly. It asks the manager to show an interstitial and waits for the completion
            // callback.
            PopupImgView(
                showImg.value,
                {
                    val callback = object : OnShowAdListener {
                        override fun onShowComplete() {
                            // Another interstitial is requested after the shown one completes, and
                            // then the popup is hidden. If onShowComplete is never invoked,
                            // showView stays true and the popup remains.
                            interstitialAdManager.load(act)
                            showView.value = false
                        }
                    }
                    // Uses the same Activity obtained from the composition's context as the loads
                    // triggered on tab changes.
                    interstitialAdManager.show(act, callback)
                }
            )
        }

    }
}
