/*
 * Shows a list of horoscope days once the shared screen state reports success, and a loading or
 * network-error box otherwise. On first composition it calls load, and the caller is expected to
 * update uiState.statusHoroscope, which recomposes this screen into the matching branch. In the
 * success branch, a ConstraintLayout stacks three parts: a top bar with only a back action and the
 * date as its title, a scrolling list of items, and a banner ad pinned to the bottom. Tapping an
 * item passes that horoscope's id to gotoDetail.
 */
package cat.app.mobile.stcdev.lottolaos.horoscope

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import cat.app.mobile.stcdev.lottolaos.admob.AdmobBanner2
import cat.app.mobile.stcdev.lottolaos.all_lotto.LottoMenuItem
import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
import cat.app.mobile.stcdev.lottolaos.app.StatusHoroscope
import cat.app.mobile.stcdev.lottolaos.resource.ad_unit_banner_horo_1
import cat.app.mobile.stcdev.lottolaos.util.MessageBoxLoading
import cat.app.mobile.stcdev.lottolaos.util.MessageBoxNetworkError
import cat.app.mobile.stcdev.lottolaos.util.TopBarWithOnlyBack

@Composable
fun HoroscopeScreen(
    gotoDetail: (Int) -> Unit,
    back: () -> Unit,
    load: () -> Unit,
    uiState: AppScreenUiState,
    modifier: Modifier = Modifier,
) {

    // Tracks whether the horoscope list was loaded successfully
    val isSuccess = remember {
        mutableStateOf(false)
    }

    // Keyed on Unit, so load runs once when this screen enters composition, not on every
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        load()
    }

    when (uiState.statusHoroscope) {
        is StatusHoroscope.empty -> {

            // The empty and loading states show the same loading box, so the screen looks the same
            // before the load starts and while it runs.
            MessageBoxLoading()
        }

        is StatusHoroscope.loading -> {

            MessageBoxLoading()
        }

        is StatusHoroscope.error -> {
            isSuccess.value = false
            MessageBoxNetworkError()
        }

        is StatusHoroscope.success -> {
            isSuccess.value = true
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.background)
            ) {
                val (topBar, list, ad) = createRefs()

                TopBarWithOnlyBack(
                    title = uiState.statusHoroscope.date,
                    back = { back() },
                    modifier = Modifier.constrainAs(topBar) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints

                    }
                )
                LazyColumn(
                    modifier
                        .constrainAs(list) {
                            top.linkTo(topBar.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            // Anchoring the bottom to the ad's top with a fillToConstraints height
                            // makes the list fill the space between the bar and the ad, and reach
                            // the screen bottom while the ad height is 0.
                            bottom.linkTo(ad.top)
                            width = Dimension.fillToConstraints
                            height = Dimension.fillToConstraints
                        }) {
                    uiState.statusHoroscope.list.forEach { horoscope ->
                        item {
                            LottoMenuItem(
                                {
                                    try {
                                        // The id is nullable, so !! throws on null; the catch only
                                        // prints the trace, and a tap on such an item does
                                        // nothing.
                                        gotoDetail(horoscope.id!!)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                },
                                horoscope.day.toString(),
                            )
                        }
                    }
                }

                // Starts at 0, so the banner takes no height until AdmobBanner2 reports one
                // through setAdHeight; each update recomposes and reflows the list above it.
                var adHeight by remember { mutableIntStateOf(0) }
                AdmobBanner2(
                    id = stringResource(ad_unit_banner_horo_1),
                    setAdHeight = {
                        adHeight = it
                    },
                    modifier = Modifier.constrainAs(ad) {
                        bottom.linkTo(parent.bottom)
                        // The reported integer is used directly as dp, so a report of 50 gives the
                        // banner a 50.dp height.
                        height = Dimension.value(adHeight.dp)
                    }

                )
            }
        }

        else -> {}
    }

}
