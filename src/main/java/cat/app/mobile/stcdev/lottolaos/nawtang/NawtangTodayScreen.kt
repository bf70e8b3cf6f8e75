/*
 * Three screens show today's entries from three result feeds, one per status field of
 * AppScreenUiState, and each pairs with a grid view that lists only entries whose predictor_id
 * matches uiState.selectedPid. On first composition each screen calls load and loads an
 * interstitial. It then lays out a top bar, a description strip, a body that depends on the status
 * and, only when the feed succeeded with a non-empty list, a banner pinned to the bottom. A tap in
 * the grid sends an image link and a flag up through the popup callback, which opens PopupImgView.
 * Dismissing the popup shows the interstitial, and the popup closes only when the ad reports
 * completion.
 */
package cat.app.mobile.stcdev.lottolaos.nawtang

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import cat.app.mobile.stcdev.lottolaos.R
import cat.app.mobile.stcdev.lottolaos.admob.AdmobBanner2
import cat.app.mobile.stcdev.lottolaos.admob.OnShowAdListener
import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoLaosToday
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoTHGovToday
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoToday
import cat.app.mobile.stcdev.lottolaos.resource.ad_unit_banner_stat_update
import cat.app.mobile.stcdev.lottolaos.util.MessageBoxLoading
import cat.app.mobile.stcdev.lottolaos.util.MessageBoxNetworkError
import cat.app.mobile.stcdev.lottolaos.util.TopBarWithOnlyBack

/**
 * Screen for the statusLottoToday feed. The two screens below repeat this structure and differ
 * only in the status field and grid view they use, so a layout change here needs the same change
 * in both.
 */
@Composable
fun NawtangTodayScreen(
    load: () -> Unit,
    back: () -> Unit,
    uiState: AppScreenUiState,
    modifier: Modifier = Modifier,
) {

    // True while the image popup is open. The grid callback sets it, and the dismiss path clears
    // it only from the ad completion callback.
    val popupState = remember { mutableStateOf(false) }
    // Link of the tapped image. It starts empty and is read only while popupState is true, after
    // the grid callback has set both values together.
    val userClickedImg = remember { mutableStateOf("") }

    // The ad manager calls need an Activity, so this screen must be hosted directly in one; any
    // other context makes this cast throw.
    val activity = LocalContext.current as Activity

    // Keyed on Unit, so it runs once when the screen enters composition and not on recomposition.
    // State changes that follow load() only recompose the layout below.
    LaunchedEffect(key1 = Unit, block = {
        load()
        interstitialAdManager.load(activity)
    })

    // The Box lets the popup, composed after the ConstraintLayout, draw on top of everything
    // including the top bar.
    Box(modifier = modifier.fillMaxSize()) {
        ConstraintLayout(modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)) {
            // banner is bound to a composable only when the banner branch below is composed, and
            // the column links to it only under that same condition.
            val (topBar, column, banner) = createRefs()
            TopBarWithOnlyBack(uiState.title, back, Modifier.constrainAs(topBar) {
                top.linkTo(parent.top)
            })
            Column(
                modifier = Modifier
                    .constrainAs(column) {
                        // The body always starts directly under the top bar, whatever the status.
                        top.linkTo(topBar.bottom)
                        // Together with fillToConstraints, the body gets exactly the height
                        // between the top bar and the banner, so the banner never covers the grid.
                        // Without a banner it reaches the bottom edge.
                        if (uiState.statusLottoToday is StatusLottoToday.success
                            && uiState.statusLottoToday.list.isNotEmpty()) {
                            bottom.linkTo(banner.top)
                        } else {
                            bottom.linkTo(parent.bottom)
                        }
                        height = Dimension.fillToConstraints
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The description strip shows in every status, above the loading box, the error
                // box or the grid.
                Text(text = stringResource(id = R.string.mgs_desc),
                    modifier = modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.tertiaryContainer)
                        .padding(8.dp),
                    color = MaterialTheme.colorScheme.onTertiaryContainer,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center)
                // empty and loading both show the loading box, so the user sees no difference
                // between these two states.
                when (uiState.statusLottoToday) {
                    is StatusLottoToday.empty -> {
                        MessageBoxLoading()
                    }
                    is StatusLottoToday.loading -> {
                        MessageBoxLoading()
                    }
                    is StatusLottoToday.error -> {
                        MessageBoxNetworkError()
                    }
                    is StatusLottoToday.success -> {
                        // The grid reports taps as (link, show). Storing both lets the popup read
                        // the tapped link when it opens. A false flag closes the popup directly,
                        // with no interstitial.
                        NawtangTodayView({ img, show ->
                            userClickedImg.value = img
                            popupState.value = show
                        }, uiState)
                    }
                }
            }

            // Same condition as the column's bottom link, so the banner is composed exactly when
            // the column ends at its top. For example, a success with an empty list shows no
            // banner, and the body reaches the screen bottom.
            if (uiState.statusLottoToday is StatusLottoToday.success
                && uiState.statusLottoToday.list.isNotEmpty()) {
                // Starts at 0, so the banner takes no height until AdmobBanner2 reports one
                // through setAdHeight. The reported int is used as dp, so a report of 50 gives a
                // 50.dp slot, and the write recomposes the constraint.
                val bannerState = remember { mutableIntStateOf(0) }
                AdmobBanner2(
                    id = stringResource(id = ad_unit_banner_stat_update),
                    setAdHeight = { bannerState.intValue = it },
                    modifier = Modifier.constrainAs(banner) {
                        bottom.linkTo(parent.bottom)
                        height = Dimension.value(bannerState.intValue.dp)
                    }
                )
            }
        }

        // Drawn after the ConstraintLayout inside the Box, so the popup covers the whole screen
        // while popupState is true.
        if (popupState.value) {
            PopupImgView(linkImg = userClickedImg.value, {
                // Closes the popup once the interstitial has been shown
                val callback = object : OnShowAdListener {
                    override fun onShowComplete() {
                        popupState.value = false
                        // Requests another interstitial after each show. This is the same call
                        // LaunchedEffect makes on entry, so every later dismissal again has a load
                        // requested before it.
                        interstitialAdManager.load(activity)
                    }
                }
                // This lambda never clears popupState itself. The popup closes only when the
                // manager calls onShowComplete on the listener passed here.
                interstitialAdManager.show(activity, callback)
            })
        }
    }


}

/**
 * Same layout and popup flow as NawtangTodayScreen, driven by statusLottoLaosToday and
 * NawtangLaosTodayView.
 */
@Composable
fun NawtangLaosTodayScreen(
    load: () -> Unit,
    back: () -> Unit,
    uiState: AppScreenUiState,
    modifier: Modifier = Modifier,
) {

    val popupState = remember { mutableStateOf(false) }
    val userClickedImg = remember { mutableStateOf("") }

    // The cast throws for a non-Activity context here as well.
    val activity = LocalContext.current as Activity

    // Runs once per entry into composition: one data load and one interstitial load.
    LaunchedEffect(key1 = Unit, block = {
        load()
        interstitialAdManager.load(activity)
    })

    Box(modifier = modifier.fillMaxSize()) {
        ConstraintLayout(modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)) {
            val (topBar, column, banner) = createRefs()
            TopBarWithOnlyBack(uiState.title, back, Modifier.constrainAs(topBar) {
                top.linkTo(parent.top)
            })
            Column(
                modifier = Modifier
                    .constrainAs(column) {
                        top.linkTo(topBar.bottom)
                        // The column reaches the banner only in the case where the banner below is
                        // composed; otherwise it fills to the screen bottom.
                        if (uiState.statusLottoLaosToday is StatusLottoLaosToday.success
                            && uiState.statusLottoLaosToday.list.isNotEmpty()) {
                            bottom.linkTo(banner.top)
                        } else {
                            bottom.linkTo(parent.bottom)
                        }
                        height = Dimension.fillToConstraints
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(text = stringResource(id = R.string.mgs_desc),
                    modifier = modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.tertiaryContainer)
                        .padding(8.dp),
                    color = MaterialTheme.colorScheme.onTertiaryContainer,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center)
                // Both empty and loading show the loading box; error shows the network message.
                when (uiState.statusLottoLaosToday) {
                    is StatusLottoLaosToday.empty -> {
                        MessageBoxLoading()
                    }
                    is StatusLottoLaosToday.loading -> {
                        MessageBoxLoading()
                    }
                    is StatusLottoLaosToday.error -> {
                        MessageBoxNetworkError()
                    }
                    is StatusLottoLaosToday.success -> {
                        // Stores the tapped link and the open flag that the popup at the end of
                        // this screen reads.
                        NawtangLaosTodayView({ img, show ->
                            userClickedImg.value = img
                            popupState.value = show
                        }, uiState)
                    }
                }
            }
            // Must match the column's condition above, or the column would link to a banner that
            // has no composable.
            if (uiState.statusLottoLaosToday is StatusLottoLaosToday.success
                && uiState.statusLottoLaosToday.list.isNotEmpty()) {
                // The height starts at 0 and follows the value AdmobBanner2 reports, used as dp.
                val bannerState = remember { mutableIntStateOf(0) }
                AdmobBanner2(
                    id = stringResource(id = ad_unit_banner_stat_update),
                    setAdHeight = { bannerState.intValue = it },
                    modifier = Modifier.constrainAs(banner) {
                        bottom.linkTo(parent.bottom)
                        height = Dimension.value(bannerState.intValue.dp)
                    }
                )
            }
        }

        // The popup overlays the full screen. Dismissing it goes through the interstitial before
        // the state is cleared.
        if (popupState.value) {
            PopupImgView(linkImg = userClickedImg.value, {
                // Closes the popup once the interstitial has been shown
                val callback = object : OnShowAdListener {
                    override fun onShowComplete() {
                        popupState.value = false
                        // Requests the next interstitial only after the current one has finished
                        // showing.
                        interstitialAdManager.load(activity)
                    }
                }
                interstitialAdManager.show(activity, callback)
            })
        }
    }


}

/**
 * Same layout and popup flow as the other two screens, driven by statusLottoTHGovToday and
 * NawtangTHGovTodayView.
 */
@Composable
fun NawtangTHGovTodayScreen(
    load: () -> Unit,
    back: () -> Unit,
    uiState: AppScreenUiState,
    modifier: Modifier = Modifier,
) {

    val popupState = remember { mutableStateOf(false) }
    val userClickedImg = remember { mutableStateOf("") }

    val activity = LocalContext.current as Activity

    // Once on entry: load the data, then request an interstitial for the first popup dismissal.
    LaunchedEffect(key1 = Unit, block = {
        load()
        interstitialAdManager.load(activity)
    })

    Box(modifier = modifier.fillMaxSize()) {
        ConstraintLayout(modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)) {
            val (topBar, column, banner) = createRefs()
            TopBarWithOnlyBack(uiState.title, back, Modifier.constrainAs(topBar) {
                top.linkTo(parent.top)
            })
            Column(
                modifier = Modifier
                    .constrainAs(column) {
                        top.linkTo(topBar.bottom)
                        // The banner and the column's bottom link share this condition, so the two
                        // stay consistent.
                        if (uiState.statusLottoTHGovToday is StatusLottoTHGovToday.success
                            && uiState.statusLottoTHGovToday.list.isNotEmpty()) {
                            bottom.linkTo(banner.top)
                        } else {
                            bottom.linkTo(parent.bottom)
                        }
                        height = Dimension.fillToConstraints
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(text = stringResource(id = R.string.mgs_desc),
                    modifier = modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.tertiaryContainer)
                        .padding(8.dp),
                    color = MaterialTheme.colorScheme.onTertiaryContainer,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center)
                // A success with an empty list still reaches the grid, which then shows no items.
                when (uiState.statusLottoTHGovToday) {
                    is StatusLottoTHGovToday.empty -> {
                        MessageBoxLoading()
                    }
                    is StatusLottoTHGovToday.loading -> {
                        MessageBoxLoading()
                    }
                    is StatusLottoTHGovToday.error -> {
                        MessageBoxNetworkError()
                    }
                    is StatusLottoTHGovToday.success -> {
                        NawtangTHGovTodayView({ img, show ->
                            userClickedImg.value = img
                            popupState.value = show
                        }, uiState)
                    }
                }
            }
            // The banner appears only for a non-empty success, under the same test as the column
            // link above.
            if (uiState.statusLottoTHGovToday is StatusLottoTHGovToday.success
                && uiState.statusLottoTHGovToday.list.isNotEmpty()) {
                val bannerState = remember { mutableIntStateOf(0) }
                AdmobBanner2(
                    id = stringResource(id = ad_unit_banner_stat_update),
                    setAdHeight = { bannerState.intValue = it },
                    modifier = Modifier.constrainAs(banner) {
                        bottom.linkTo(parent.bottom)
                        height = Dimension.value(bannerState.intValue.dp)
                    }
                )
            }
        }

        // Closing waits for onShowComplete, the same as in the other two screens.
        if (popupState.value) {
            PopupImgView(linkImg = userClickedImg.value, {
                // Closes the popup once the interstitial has been shown
                val callback = object : OnShowAdListener {
                    override fun onShowComplete() {
                        popupState.value = false
                        interstitialAdManager.load(activity)
                    }
                }
                interstitialAdManager.show(activity, callback)
            })
        }
    }


}

/**
 * Three-column grid of statusLottoToday entries filtered to the selected predictor. The check is
 * on strings: predictor_id.toString() must equal selectedPid exactly, so id 7 matches "7" but not
 * "07". If no entry matches or the status is not success, the grid is empty.
 */
@Composable
fun NawtangTodayView(
    popup: (String, Boolean) -> Unit,
    uiState: AppScreenUiState,
    modifier: Modifier = Modifier
) {

    Box(modifier = modifier.fillMaxSize()) {
        // Fixed(3) divides the width into three equal columns, so 7 matching entries fill three
        // rows: 3, 3 and 1.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = modifier.fillMaxWidth(),
            content = {
                if (uiState.statusLottoToday is StatusLottoToday.success) {
                    // Emits one item per matching entry, in list order. An entry repeated in the
                    // list appears twice.
                    for (today in uiState.statusLottoToday.list) {
                        if (today.predictor_id.toString() == uiState.selectedPid) {
                            item {
                                // The popup callback passes straight through, so each item's tap
                                // reaches the screen's state holders.
                                NawtangTodayGridItem(today = today, modifier = modifier, popup = popup)
                            }
                        }
                    }
                }

            }
        )
    }

}

/**
 * Grid for statusLottoLaosToday with the same three-column layout and exact string filter on
 * selectedPid.
 */
@Composable
fun NawtangLaosTodayView(
    popup: (String, Boolean) -> Unit,
    uiState: AppScreenUiState,
    modifier: Modifier = Modifier
) {

    Box(modifier = modifier.fillMaxSize()) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = modifier.fillMaxWidth(),
            content = {
                if (uiState.statusLottoLaosToday is StatusLottoLaosToday.success) {
                    for (today in uiState.statusLottoLaosToday.list) {
                        // predictor_id is converted to a string before comparing, so selectedPid
                        // must hold the same text form.
                        if (today.predictor_id.toString() == uiState.selectedPid) {
                            item {
                                NawtangLaosTodayViewItem(today = today, modifier = modifier, popup = popup)(this)
                            }
                        }
                    }
                }

            }
        )
    }

}

/**
 * Grid for statusLottoTHGovToday with the same three-column layout and exact string filter on
 * selectedPid.
 */
@Composable
fun NawtangTHGovTodayView(
    popup: (String, Boolean) -> Unit,
    uiState: AppScreenUiState,
    modifier: Modifier = Modifier
) {

    Box(modifier = modifier.fillMaxSize()) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = modifier.fillMaxWidth(),
            content = {
                if (uiState.statusLottoTHGovToday is StatusLottoTHGovToday.success) {
                    for (today in uiState.statusLottoTHGovToday.list) {
                        // Entries for other predictors are skipped, so a list with none matching
                        // gives an empty grid under the description strip.
                        if (today.predictor_id.toString() == uiState.selectedPid) {
                            item {
                                NawtangTHGovTodayItem(today = today, modifier = modifier, popup = popup)
                            }
                        }
                    }
                }

            }
        )
    }

}
