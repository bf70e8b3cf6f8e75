/*
 * Draws the Hanoi VIP lottery screen in Compose and a card for a single lottery entry. The screen
 * composable triggers an initial load through `refresh` and lays out a top bar, a pull-to-refresh
 * content area and an optional banner ad in one ConstraintLayout. The caller owns
 * `refreshingState` and `uiState`, so loading and data live outside these composables. The card
 * composable wraps one `LottoHanoyVIP` in a padded, rounded Card and hands its drawing to
 * `LottoHanoyVIPCardContent`.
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
import cat.app.mobile.stcdev.lottolaos.R
import cat.app.mobile.stcdev.lottolaos.admob.AdmobBanner2
import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoHanoyVIP
import cat.app.mobile.stcdev.lottolaos.resource.ad_unit_banner_hanoy_vip
import cat.app.mobile.stcdev.lottolaos.retrofit.LottoHanoyVIP
import cat.app.mobile.stcdev.lottolaos.util.TopBar
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

@Composable
fun LottoHanoyVIPScreen(
    refreshingState: MutableState<Boolean>,
    uiState: AppScreenUiState,
    back: () -> Unit,
    refresh: (res: Boolean) -> Unit,
    modifier: Modifier = Modifier
) {

    // Load once on first composition unless data is already available
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs only on first composition; revisiting with a success status
        // skips the fetch.
        if (uiState.statusLottoHanoyVIP !is StatusLottoHanoyVIP.success) {
            // The startup load passes false, while the top-bar button and the pull gesture pass
            // true, so the caller can tell them apart.
            refresh(false)
        }
    }

    ConstraintLayout(modifier = modifier
        .fillMaxSize()
        .background(MaterialTheme.colorScheme.background)) {

        // `listRef` and `content` are passed down to the content composable so it can constrain
        // against them.
        val (topBarRef, content, listRef, adRef) = createRefs()

        val textTitle = stringResource(id = R.string.title_hanoy_vip)
        TopBar(
            title = textTitle,
            back = { back() },
            refresh = { refresh(true) },
            modifier = Modifier.constrainAs(topBarRef, TopBarConstraints))

        // The spinner follows `refreshingState.value`, which the caller must reset when loading
        // ends.
        val state = rememberSwipeRefreshState(isRefreshing = refreshingState.value)
        SwipeRefresh(
            modifier = Modifier
                .fillMaxSize()
                .constrainAs(content, SwipeRefreshConstraints(topBarRef, uiState, adRef)),
            state = state,
            onRefresh = { refresh(true) },
        ) {
            LottoHanoyVIPContent(uiState, listRef, content)
        }

        // The banner is shown for every status except error, including before any data has loaded.
        val inInit = uiState.statusLottoHanoyVIP !is StatusLottoHanoyVIP.error
        if (inInit) {
            val adUnit = stringResource(id = ad_unit_banner_hanoy_vip)
            // Starts at 0 until the banner reports its height through `setAdHeight`; the state
            // object itself goes to `AdHeightConstraint`, so later height updates can reach that
            // constraint.
            val heightAdsState = remember { mutableIntStateOf(0) }
            AdmobBanner2(
                id = adUnit,
                setAdHeight = { heightAdsState.intValue = it },
                modifier = Modifier
                    .constrainAs(adRef, AdHeightConstraint(heightAdsState))
            )
        }

    }

}

@Composable
fun ColumnItemLottoHanoyVIP(it: LottoHanoyVIP, modifier: Modifier = Modifier) {
    // Top and side padding, with no bottom padding, space consecutive cards by 8dp.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 8.dp, top = 8.dp, end = 8.dp),
        shape = RoundedCornerShape(5.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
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
                val (txtLaoRef, txtHanoyRef, txtThaiRef, txtVipRef, txtLaoTypeRef, txtHanoyTypeRef, txtThaiTypeRef, txtVipTypeRef) = createRefs()
                // Each lambda call builds a `LottoHanoyVIPCardContent` for the current entry and
                // invokes its result immediately, passing the ConstraintLayout scope as `this`.
                twinContent { tracker, source, start, end, channel ->
                    LottoHanoyVIPCardContent(tracker, source, this, start, end, channel, it, modifier)()
                }
            }
        }
    }
}
