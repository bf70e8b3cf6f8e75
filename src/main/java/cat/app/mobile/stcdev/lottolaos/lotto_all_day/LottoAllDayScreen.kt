/*
 * Shows a two-tab screen of lottery results. LottoAllDayScreen pairs a tab row with a two-page
 * horizontal pager, keeps a saved tab index in step with the pager position, and hands each page
 * its own refresh callback. LottoAllDay_1 and LottoAllDay_2 draw the same layout for the current
 * and the older result status in AppScreenUiState. That layout is a pull-to-refresh area showing a
 * spinner, grouped results or a retry message, with an ad banner pinned below it except in the
 * error state. Results are sorted by the order of a matching LottoAllDayModify entry, grouped by
 * lotto_name and drawn row by row with LottoAllDayItem. None of these functions changes uiState;
 * they only read it and ask the callers to reload.
 */
package cat.app.mobile.stcdev.lottolaos.lotto_all_day

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import cat.app.mobile.stcdev.lottolaos.R
import cat.app.mobile.stcdev.lottolaos.admob.AdmobBanner2
import cat.app.mobile.stcdev.lottolaos.all_lotto.twinContent
import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoAllday
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoAlldayOld
import cat.app.mobile.stcdev.lottolaos.retrofit.LottoAllDay
import cat.app.mobile.stcdev.lottolaos.retrofit.LottoAllDayModify
import cat.app.mobile.stcdev.lottolaos.ui.theme.Blue200
import cat.app.mobile.stcdev.lottolaos.util.TopBar
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

/**
 * Hosts both result pages. refresh_1 reloads the current results and refresh_2 the older ones, and
 * every call made directly in this function passes false. refreshingState and uiState go to the
 * pages unchanged.
 */
@Composable
fun LottoAllDayScreen(
    refreshingState: MutableState<Boolean> , uiState: AppScreenUiState, back: () -> Unit, refresh_1: (Boolean) -> Unit, refresh_2: (Boolean) -> Unit ,
    modifier: Modifier = Modifier) {
    // Saved across recreation, so the chosen tab survives a configuration change. Tab taps write
    // it, and the settled pager page writes it back.
    var selectedTabIndex = rememberSaveable { mutableIntStateOf(0) }
    // pageCount is fixed at 2 to match the two Tabs and the two branches of the pager's when.
    // Adding a page means changing all three.
    val pagerState = rememberPagerState(initialPage = 0, pageCount = { 2 })

    // Runs once when the screen enters composition. Each list loads only if its status is not
    // already success, so returning with cached results makes no request, while a loading or error
    // status triggers a reload.
    LaunchedEffect(Unit) {
        if (uiState.statusLottoAllDay !is StatusLottoAllday.success) {
            refresh_1(false)
        }
        if (uiState.statusLottoAllDayOld !is StatusLottoAlldayOld.success) {
            refresh_2(false)
        }
    }

    // Restarts whenever the index changes and animates the pager to that page. A new index cancels
    // an animation still running for the previous one.
    LaunchedEffect(selectedTabIndex.intValue) {
        pagerState.animateScrollToPage(selectedTabIndex.intValue)
    }
    // A swipe moves the index to the page it settles on, so a later tap on the other tab changes
    // it.
    LaunchedEffect(pagerState.settledPage) { selectedTabIndex.intValue = pagerState.settledPage }

    // The yellow background fills the area behind the top bar, the tabs and the pager.
    Column(modifier = modifier
        .fillMaxSize()
        .background(Color.Yellow),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // The refresh button reloads only the list on the page currently shown: page 0 calls
        // refresh_1 and page 1 calls refresh_2. No other page index calls anything.
        TopBar(title = "ผลหวยทั้งวัน", back = back, refresh = {
            if (pagerState.currentPage == 0) {
                refresh_1(false)
            } else {
                if (pagerState.currentPage == 1) {
                    refresh_2(false)
                }
            }
        }, modifier = Modifier)
        // Highlighting follows pagerState.currentPage rather than selectedTabIndex, so the
        // indicator moves during a swipe instead of waiting for it to settle. The caller's
        // modifier is reused on the column, this row and the pager.
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = modifier.fillMaxWidth(),
        ) {
            // A tap only writes the index; the LaunchedEffect keyed on that index performs the
            // scroll.
            Tab(selected = pagerState.currentPage == 0,
                onClick = { selectedTabIndex.intValue = 0 },
                text = {
                    TodayLottoContent(uiState)()
                })
            // Writes index 1, which the keyed effect turns into a scroll to the older-results
            // page.
            Tab(selected = pagerState.currentPage == 1,
                onClick = {
                    selectedTabIndex.intValue = 1
                },
                text = {
                    OldLottoContent(uiState)()
                })
        }
        // Both pages are built through the same twinContent helper, which passes five values to
        // the page builder.
        HorizontalPager(state = pagerState,
            modifier = modifier.fillMaxWidth()
            ) { page ->
            when (page) {
                0 -> ConstraintLayout(Modifier.fillMaxSize()) {
                    // The value returned by LottoAllDayTodayPage is invoked with () to draw it,
                    // and refresh_1 is passed so a pull on this page reloads only the current
                    // results.
                    twinContent { tracker, source, start, end, channel ->
                        LottoAllDayTodayPage(tracker, source, this, start, end, channel, refreshingState, refresh_1, uiState)()
                    }
                }
                // Page 1 receives refresh_2, so a pull here reloads only the older results.
                1 -> ConstraintLayout(Modifier.fillMaxSize()) {
                    twinContent { tracker, source, start, end, channel ->
                        LottoAllDayOldPage(tracker, source, this, start, end, channel, refreshingState, refresh_2, uiState)
                    }
                }
            }
        }
    }
}

/**
 * Renders uiState.statusLottoAllDay inside a pull-to-refresh container, with a banner below it. A
 * pull calls refresh with false.
 */
@Composable
fun LottoAllDay_1(refreshingState: MutableState<Boolean> ,uiState: AppScreenUiState, refresh: (Boolean) -> Unit,modifier: Modifier = Modifier){
    // Only .value is read, during composition, so a change to refreshingState recomposes this
    // function and feeds the new flag to the swipe state.
    val refreshing = refreshingState
    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
    ) {
        // lottoList is reused as the ref for several children below, including the refresh
        // container itself. mainMenu serves only as a top anchor, and banner anchors the
        // container's bottom edge.
        val (lottoList , mainMenu , banner) = createRefs()
        // The refresh spinner follows refreshingState, and nothing here sets it back to false, so
        // callers must clear it when a reload ends.
        val swipe_state = rememberSwipeRefreshState(isRefreshing = refreshing.value)
        SwipeRefresh(
            state = swipe_state,
            onRefresh = { refresh(false) },
            modifier = Modifier.fillMaxSize()
                .constrainAs(lottoList) {
                    // While loading, the container spans the parent from top to bottom so the
                    // spinner sits over the whole area. In every other state its width and height
                    // fill the space between the sides and its bottom anchor.
                    when (uiState.statusLottoAllDay) {
                        is StatusLottoAllday.loading -> {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            height = Dimension.fillToConstraints
                        }

                        else -> {

                            // No banner is composed in the error state, so the bottom is linked to
                            // the parent instead of to the banner's top.
                            if (uiState.statusLottoAllDay is StatusLottoAllday.error) {
                                bottom.linkTo(parent.bottom)
                            } else {
                                bottom.linkTo(banner.top)
                            }
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            width = Dimension.fillToConstraints
                            height = Dimension.fillToConstraints
                        }
                    }
                }
        ) {
            // Content switches on the same status as the constraints above, so the two whens must
            // keep matching branches.
            when (uiState.statusLottoAllDay) {
                is StatusLottoAllday.loading -> {
                    // A transparent full-size box centres the progress indicator.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .constrainAs(lottoList) {
                                when (uiState.statusLottoAllDay) {
                                    is StatusLottoAllday.loading -> {
                                        start.linkTo(parent.start)
                                        end.linkTo(parent.end)
                                        top.linkTo(parent.top)
                                        bottom.linkTo(parent.bottom)
                                    }

                                    else -> {
                                        top.linkTo(mainMenu.bottom)
                                        start.linkTo(parent.start)
                                        end.linkTo(parent.end)
                                        bottom.linkTo(parent.bottom)
                                    }
                                }
                            }
                            .background(Color.Transparent),
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator()
                    }
                }

                is StatusLottoAllday.success -> {
                    // Each result is ranked by the order of the entry in ls with the same name,
                    // time and both results. A result with no match ranks by the order of a new
                    // LottoAllDayModify built from its own fields. sortedBy is stable, so equal
                    // orders keep list order. Example: matches with order 2 for A and 1 for B put
                    // B before A.
                    val sortedList = uiState.statusLottoAllDay.list.sortedBy {
                        (uiState.statusLottoAllDay.ls.find { item -> item.lotto_name == it.lotto_name
                                && item.lotto_time == it.lotto_time
                                && item.result_1 == it.result_1
                                && item.result_2 == it.result_2
                        } ?: LottoAllDayModify(
                                lotto_name = it.lotto_name,
                                lotto_time = it.lotto_time,
                                result_1 = it.result_1,
                                result_2 = it.result_2,
                                color = Blue200,
                            )).order

                    }
                    // groupBy keeps keys in first-appearance order and keeps the sorted order
                    // inside each group. For sorted [X order 1, Y order 2, X order 3], the groups
                    // are X: [1, 3] then Y: [2].
                    val lottoAllDayGroup = sortedList.groupBy { it.lotto_name }

                    // The whole grouped list scrolls vertically inside the refresh container on a
                    // Blue200 background.
                    ConstraintLayout(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(color = Blue200)
                            .verticalScroll(rememberScrollState())
                            .constrainAs(lottoList) {
                                top.linkTo(mainMenu.bottom)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                bottom.linkTo(parent.bottom)
                            }
                    ) {

                        // Each group gets its own pair of refs. Inside this lambda the inner
                        // lottoList hides the outer one, so the Column below is constrained to
                        // this group's header and not to the screen-level ref.
                        lottoAllDayGroup.forEach { (key, value) ->
                            val (text, lottoList) = createRefs()
                            // The group header shows lotto_name in bold white on gray at full
                            // width, with its top linked to mainMenu's bottom.
                            Text(
                                text = key.toString(),
                                modifier =
                                    Modifier
                                        .constrainAs(text) {
                                            width = Dimension.fillToConstraints
                                            when (uiState.statusLottoAllDay) {
                                                is StatusLottoAllday.loading -> {
                                                    top.linkTo(mainMenu.bottom)
                                                }

                                                else -> {
                                                    top.linkTo(mainMenu.bottom)
                                                    start.linkTo(parent.start)
                                                    end.linkTo(parent.end)
                                                }
                                            }
                                        }
                                        .fillMaxWidth()
                                        .background(Color.Gray),
                                color = Color.White,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = FontFamily(
                                    Font(
                                        R.font.sukhumvit,
                                        weight = FontWeight.Bold
                                    )
                                ),
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Visible
                            )

                            // The group's rows stack below its header and stretch between the
                            // parent's sides.
                            Column(
                                modifier = Modifier
                                    .constrainAs(lottoList) {
                                        top.linkTo(text.bottom)
                                        start.linkTo(parent.start)
                                        end.linkTo(parent.end)
                                        width = Dimension.fillToConstraints
                                        bottom.linkTo(parent.bottom)
                                    }
                            ) {
                                // color is remembered at each item's call position and its setter
                                // is discarded, so every row is drawn in black. lotto_color "fff"
                                // is passed, but LottoAllDayItem reads only color and lotto_name
                                // from this object.
                                value.forEach { it ->
                                    val (color, _) = remember { mutableStateOf(Color.Black) }
                                    LottoAllDayItem(it, LottoAllDayModify(
                                        lotto_name = it.lotto_name,
                                        lotto_time = it.lotto_time,
                                        result_1 = it.result_1,
                                        result_2 = it.result_2,
                                        lotto_color = "fff",
                                        color = color,
                                    ))
                                }
                            }
                        }

                    }
                }

                is StatusLottoAllday.error -> {
                    // On error, a fixed retry message takes the list's place, and the banner below
                    // is left out.
                    val errorMessage = "กรุณาลองใหม่อีกครั้ง"
                    Text(
                        text = errorMessage,
                        modifier = Modifier.constrainAs(lottoList) {
                            top.linkTo(mainMenu.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom)
                        })
                }
                else -> {}
            }
        }
        // The banner is composed only outside the error state, which matches the bottom link
        // chosen for the refresh container.
        if (uiState.statusLottoAllDay !is StatusLottoAllday.error) {
            // The ad unit id comes from a string resource that is different from the one
            // LottoAllDay_2 reads.
            val bannerId = stringResource(R.string.v_banner_lotto_all_day)
            // Starts at 0, so the banner's constraint height is 0.dp until the callback passed to
            // AdmobBanner2 reports a height; a reported 50 becomes Dimension.value(50.dp). On
            // error this block leaves composition, so the height resets to 0 when the banner comes
            // back.
            var bannerHeight by remember { mutableIntStateOf(0) }
            AdmobBanner2(
                bannerId,
                { bannerHeight = it },
                Modifier.constrainAs(banner) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    height = Dimension.value(bannerHeight.dp)
                }
            )
        }
    }
}

/**
 * Follows the same layout and rules as LottoAllDay_1, but reads uiState.statusLottoAllDayOld with
 * its StatusLottoAlldayOld cases and uses the older banner id.
 */
@Composable
fun LottoAllDay_2(refreshingState: MutableState<Boolean> ,uiState: AppScreenUiState, refresh: (Boolean) -> Unit,modifier: Modifier = Modifier) {

    val refreshing = refreshingState

    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        val (lottoList , mainMenu , banner) = createRefs()
        // The spinner follows refreshingState, which the caller must clear after refresh finishes.
        val swipe_state = rememberSwipeRefreshState(isRefreshing = refreshing.value)

        SwipeRefresh(
            state = swipe_state,
            onRefresh = { refresh(false) },
            modifier = Modifier.fillMaxSize()
                .constrainAs(lottoList) {
                    // While loading, the container spans the parent vertically for the spinner.
                    // Otherwise it fills the space between the sides and its bottom anchor.
                    when (uiState.statusLottoAllDayOld) {
                        is StatusLottoAlldayOld.loading -> {

                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            height = Dimension.fillToConstraints
                        }

                        else -> {
                            // The banner is skipped on error, so the bottom goes to the parent
                            // then and to the banner's top in other states.
                            if (uiState.statusLottoAllDayOld is StatusLottoAlldayOld.error) {
                                bottom.linkTo(parent.bottom)
                            } else {
                                bottom.linkTo(banner.top)
                            }
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            width = Dimension.fillToConstraints
                            height = Dimension.fillToConstraints
                        }
                    }
                }
        ) {
            when (uiState.statusLottoAllDayOld) {

                is StatusLottoAlldayOld.loading -> {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .constrainAs(lottoList) {
                                when (uiState.statusLottoAllDayOld) {
                                    is StatusLottoAlldayOld.loading -> {
                                        start.linkTo(parent.start)
                                        end.linkTo(parent.end)
                                        top.linkTo(parent.top)
                                        bottom.linkTo(parent.bottom)
                                    }

                                    else -> {
                                        top.linkTo(mainMenu.bottom)
                                        start.linkTo(parent.start)
                                        end.linkTo(parent.end)
                                        bottom.linkTo(parent.bottom)
                                    }
                                }
                            }
                            .background(Color.Transparent),
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator()
                    }
                }

                is StatusLottoAlldayOld.success -> {
                    // The ranking matches LottoAllDay_1: an entry in ls matching name, time and
                    // both results supplies the order, and a new LottoAllDayModify from the item's
                    // own fields stands in when none matches. Ties keep list order.
                    val sortedList =
                        uiState.statusLottoAllDayOld.list.sortedBy {
                            (uiState.statusLottoAllDayOld.ls.find { item -> item.lotto_name == it.lotto_name
                                    && item.lotto_time == it.lotto_time
                                    && item.result_1 == it.result_1
                                    && item.result_2 == it.result_2
                            } ?: LottoAllDayModify(
                                lotto_name = it.lotto_name,
                                lotto_time = it.lotto_time,
                                result_1 = it.result_1,
                                result_2 = it.result_2,
                                color = Blue200,
                            )).order

                        }
                    // The first appearance in the sorted list fixes each name's position, so
                    // groups are ordered by their lowest-ranked member.
                    val lottoAllDayGroup = sortedList.groupBy { it.lotto_name }

                    ConstraintLayout(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(color = Blue200)
                            .verticalScroll(rememberScrollState())
                            .constrainAs(lottoList) {
                                top.linkTo(mainMenu.bottom)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                bottom.linkTo(parent.bottom)
                            }
                    ) {

                        // The refs are per group, and the inner lottoList hides the screen-level
                        // ref inside this lambda.
                        lottoAllDayGroup.forEach { (key, value) ->

                            val (text, lottoList) = createRefs()
                            Text(
                                text = key.toString(),
                                modifier =
                                    Modifier
                                        .constrainAs(text) {
                                            width = Dimension.fillToConstraints
                                            when (uiState.statusLottoAllDayOld) {
                                                is StatusLottoAlldayOld.loading -> {
                                                    top.linkTo(mainMenu.bottom)
                                                }

                                                else -> {
                                                    top.linkTo(mainMenu.bottom)
                                                    start.linkTo(parent.start)
                                                    end.linkTo(parent.end)
                                                }
                                            }
                                        }
                                        .fillMaxWidth()
                                        .background(Color.Gray),
                                color = Color.White,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = FontFamily(
                                    Font(
                                        R.font.sukhumvit,
                                        weight = FontWeight.Bold
                                    )
                                ),
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Visible
                            )

                            Column(
                                modifier = Modifier
                                    .constrainAs(lottoList) {
                                        top.linkTo(text.bottom)
                                        start.linkTo(parent.start)
                                        end.linkTo(parent.end)
                                        width = Dimension.fillToConstraints
                                        bottom.linkTo(parent.bottom)
                                    }
                            ) {
                                // The remembered color is never changed, so every row is black.
                                // LottoAllDayItem reads only color and lotto_name from the object
                                // built here.
                                value.forEach { it ->
                                    val (color, _) = remember { mutableStateOf(Color.Black) }

                                    LottoAllDayItem(it, LottoAllDayModify(
                                        lotto_name = it.lotto_name,
                                        lotto_time = it.lotto_time,
                                        result_1 = it.result_1,
                                        result_2 = it.result_2,
                                        lotto_color = "fff",
                                        color = color,
                                    ))
                                }
                            }
                        }
                    }
                }

                is StatusLottoAlldayOld.error -> {
                    // The retry message replaces the list, and the banner is not composed in this
                    // state.
                    val errorMessage = "กรุณาลองใหม่อีกครั้ง"
                    Text(text = errorMessage, modifier = Modifier.constrainAs(lottoList) {
                        top.linkTo(mainMenu.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    })
                }
                else -> {}
            }
        }
        // Composed only outside the error state so that it agrees with the refresh container's
        // bottom link.
        if (uiState.statusLottoAllDayOld !is StatusLottoAlldayOld.error) {
            val bannerId = stringResource(R.string.v_banner_lotto_all_day_old)
            // The banner's constraint height is 0.dp until the AdmobBanner2 callback reports a
            // height, and it resets when the error state removes this block.
            var bannerHeight by remember { mutableIntStateOf(0) }
            AdmobBanner2(
                bannerId,
                { bannerHeight = it },
                Modifier.constrainAs(banner) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    height = Dimension.value(bannerHeight.dp)
                }
            )
        }
    }
}

/**
 * Draws one result as a row of three 12sp monospace texts: the time and both results from it, then
 * the name from mit, all in mit.color. The caller's modifier is applied to the Row and again to
 * each Text.
 */
@Composable
fun LottoAllDayItem(it: LottoAllDay, mit: LottoAllDayModify, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background).padding(0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ){
        // The draw time comes first, padded 8dp on each side like the other two texts.
        Text(
            text = it.lotto_time.toString(),
            modifier = modifier
                .padding(horizontal = 8.dp),
            color = mit.color,
            fontSize = 12.sp,
            fontFamily = FontFamily.Monospace,
        )
        // The results are joined with a comma and no space, so result_1 = 12 and result_2 = 34
        // give "12,34".
        Text(
            text = "${it.result_1},${it.result_2}",
            modifier = modifier
                .padding(horizontal = 8.dp),
            color = mit.color,
            fontSize = 12.sp,
            fontFamily = FontFamily.Monospace,
        )
        // The name comes from mit rather than it. Both callers build mit from the same item's
        // fields, so the two agree there.
        Text(
            text = mit.lotto_name.toString(),
            modifier = modifier
                .padding(horizontal = 8.dp),
            color = mit.color,
            fontSize = 12.sp,
            fontFamily = FontFamily.Monospace,
        )
    }
}
