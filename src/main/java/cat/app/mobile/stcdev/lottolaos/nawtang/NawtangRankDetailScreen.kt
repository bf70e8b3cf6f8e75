/*
 * Builds a detail screen of rank entries for one selected predictor: a back-only top bar, a status
 * banner, a list, and a banner ad at the bottom. The screen holds the popup state, and each card
 * reports an image tap through a popup(url, show) callback that sets both values. RowDetail
 * renders each entry. The list is picked by uiState.selectedRankType and filtered by
 * uiState.selectedPid. Each list shows a loading box, an error box or its rows, depending on its
 * own status in uiState. A full-size image popup is drawn over everything while popupState is
 * true.
 */
package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import cat.app.mobile.stcdev.lottolaos.R
import cat.app.mobile.stcdev.lottolaos.admob.AdmobBanner2
import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoRankDetail10
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoRankDetail5
import cat.app.mobile.stcdev.lottolaos.resource.ad_unit_banner_stat_detail
import cat.app.mobile.stcdev.lottolaos.retrofit.LottoRankDetail
import cat.app.mobile.stcdev.lottolaos.ui.theme.seed_green
import cat.app.mobile.stcdev.lottolaos.util.MessageBoxLoading
import cat.app.mobile.stcdev.lottolaos.util.MessageBoxNetworkError
import cat.app.mobile.stcdev.lottolaos.util.TopBarWithOnlyBack
import coil.compose.AsyncImage

/**
 * Gets all of its data from uiState and keeps only the popup and ad-height state itself.
 * Navigation goes through gotoUpdateToday and back.
 */
@Composable
fun NawtangRankDetailScreen(
    gotoUpdateToday: () -> Unit,
    uiState: AppScreenUiState,
    back: () -> Unit,
    modifier: Modifier = Modifier
) {

    // Holds the URL of the last tapped image. Closing the popup leaves it set, and the next tap
    // overwrites it.
    var userClickedImg by remember { mutableStateOf("") }
    // Switched on through the popup callback of either list view and switched off only by the
    // popup's hidePopup.
    var popupState by remember { mutableStateOf(false) }

    // The Box stacks its children, so the popup at the end is drawn above the whole
    // ConstraintLayout.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
        ) {

            // These refs tie the three parts together. The column is anchored to the top bar above
            // it and to the ad below it.
            val (topBar, column, ad) = createRefs()

            TopBarWithOnlyBack(
                title = uiState.title,
                back = back,
                modifier = Modifier.constrainAs(topBar) {
                    top.linkTo(parent.top)
                }
            )

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = modifier.constrainAs(column) {
                    // Anchoring both ends and using fillToConstraints makes the column take
                    // exactly the height left between the top bar and the ad. The lazy list inside
                    // it then scrolls within that space.
                    top.linkTo(topBar.bottom)
                    bottom.linkTo(ad.top)
                    height = Dimension.fillToConstraints
                }
            ) {

                // When there is news, the banner is a green, tappable strip that calls
                // gotoUpdateToday. Otherwise it is a plain strip that does nothing on tap.
                if (uiState.hasUpdated) {
                    Text(
                        text = "เช็คแนวทางล่าสุดวันนี้",
                        color = MaterialTheme.colorScheme.scrim,
                        fontSize = 20.sp,
                        textAlign = TextAlign.Center,
                        modifier = modifier
                            .fillMaxWidth()
                            .padding(8.dp)
                            .background(seed_green, RoundedCornerShape(15.dp))
                            .padding(8.dp)
                            .clickable(onClick = { gotoUpdateToday() })
                    )
                } else {
                    Text(
                        text = "ยังไม่พบแนวทางใหม่",
                        color = MaterialTheme.colorScheme.onTertiaryContainer,
                        textAlign = TextAlign.Center,
                        modifier = modifier
                            .fillMaxWidth()
                            .background(MaterialTheme.colorScheme.tertiaryContainer)
                            .padding(8.dp)
                    )
                }

                // Only the values 5 and 10 show a list. With any other value the column holds just
                // the banner above.
                if (uiState.selectedRankType == 5) {
                    NawtangRankDetailViewType5(
                        // remembers the clicked image and shows or hides the popup
                        popup = { url, show ->
                            userClickedImg = url
                            popupState = show
                        },
                        uiState = uiState,
                    )
                } else if (uiState.selectedRankType == 10) {
                    NawtangRankDetailViewType10(
                        popup = { url, show ->
                            userClickedImg = url
                            popupState = show
                        },
                        uiState = uiState,
                    )
                }

            }

            // Starts at 0, so the ad slot is hidden until the banner reports a height through
            // setAdHeight.
            var adHeight by remember { mutableIntStateOf(0) }

            AdmobBanner2(
                id = stringResource(ad_unit_banner_stat_detail),
                setAdHeight = { adHeight = it },
                modifier = Modifier.constrainAs(ad) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // Invisible hides the ad but keeps its space in the layout, so the column's
                    // bottom anchor still lines up with the ad's top.
                    visibility = if (adHeight > 0) Visibility.Visible else Visibility.Invisible
                }
            )
        }

        // PopupImgView receives the URL stored by the last card tap. Its hidePopup clears only the
        // flag.
        if (popupState) {
            PopupImgView(
                linkImg = userClickedImg,
                hidePopup = { popupState = false },
            )
        }
    }
}

/**
 * Shows the rank-5 detail list from uiState.statusLottoRankDetail5 and passes popup straight on to
 * every row.
 */
@Composable
fun NawtangRankDetailViewType5(
    popup: (String, Boolean) -> Unit,
    uiState: AppScreenUiState,
    modifier: Modifier = Modifier
) {
    // Any status other than the three handled ones falls through to else and draws nothing.
    when (uiState.statusLottoRankDetail5) {
        is StatusLottoRankDetail5.loading -> MessageBoxLoading()
        is StatusLottoRankDetail5.error -> MessageBoxNetworkError()
        is StatusLottoRankDetail5.success -> {

            LazyColumn(
                modifier = modifier.fillMaxSize()
            ) {
                // Keeps only the entries whose predictor_id, turned into a string, equals
                // selectedPid. For example, predictor_id 12 matches selectedPid "12". Each match
                // gets its own lazy item. With no match the list is empty and no message is shown.
                uiState.statusLottoRankDetail5.list.forEach { detail ->
                    if (detail.predictor_id.toString() == uiState.selectedPid) {
                        item {
                            RowDetail(
                                popup = popup,
                                it = detail,
                            )
                        }
                    }
                }
            }
        }

        else -> {}
    }
}

/**
 * Behaves the same as the rank-5 view but reads uiState.statusLottoRankDetail10.
 */
@Composable
fun NawtangRankDetailViewType10(
    popup: (String, Boolean) -> Unit,
    uiState: AppScreenUiState,
    modifier: Modifier = Modifier
) {

    // As in the rank-5 view, any status other than loading, error or success draws nothing.
    when (uiState.statusLottoRankDetail10) {
        is StatusLottoRankDetail10.loading -> MessageBoxLoading()
        is StatusLottoRankDetail10.error -> MessageBoxNetworkError()
        is StatusLottoRankDetail10.success -> {

            LazyColumn(
                modifier = modifier.fillMaxSize()
            ) {
                // Applies the same predictor filter as the rank-5 list. The list order is kept and
                // each matching entry becomes one row.
                uiState.statusLottoRankDetail10.list.forEach { detail ->
                    if (detail.predictor_id.toString() == uiState.selectedPid) {
                        item {
                            RowDetail(
                                popup = popup,
                                it = detail,
                            )
                        }
                    }
                }
            }
        }

        else -> {}
    }
}

/**
 * Draws one entry as a card. A square thumbnail on the left takes a quarter of the width, and the
 * date and text are stacked on the right.
 */
@Composable
fun RowDetail(
    popup: (String, Boolean) -> Unit,
    it: LottoRankDetail,
    modifier: Modifier = Modifier
) {
    Card(
        shape = RoundedCornerShape(5.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.background
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 2.dp,
        ),
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 8.dp, end = 8.dp, top = 8.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = modifier
                .fillMaxWidth()
                .padding(4.dp)
        ) {
            // fillMaxWidth(0.25f) fixes the thumbnail column to a quarter of the row.
            // aspectRatio(1.0f) on its child then makes the thumbnail square at that width.
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = modifier.fillMaxWidth(0.25f)
            ) {
                // A non-empty pic_url string shows the remote image. Tapping it calls popup with
                // that string and true, which makes the screen store the URL and open the popup.
                if (it.pic_url.toString().isNotEmpty()) {
                    AsyncImage(
                        model = it.pic_url,
                        contentDescription = null,
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Crop,
                        modifier = modifier
                            .fillMaxWidth()
                            .aspectRatio(1.0f)
                            .clickable(onClick = {
                                popup(it.pic_url.toString(), true)
                            })
                    )
                } else {
                    // With an empty URL, a square placeholder with a close icon tinted in the
                    // error color takes the image's place. It has no click handler, so no popup
                    // can open from it.
                    Box(
                        contentAlignment = Alignment.Center,
                        modifier = modifier
                            .fillMaxWidth()
                            .background(MaterialTheme.colorScheme.secondaryContainer)
                            .aspectRatio(1.0f)
                    ) {
                        Image(
                            painter = painterResource(R.drawable.baseline_close),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.error)
                        )
                    }
                }
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = modifier.padding(4.dp)
            ) {
                // the date field holds the date and the text, separated by a comma
                val date = it.date.toString().split(",")[0].trim()
                // With no comma in the date field con is empty. For "A, B, C" date is "A" and con
                // is "B"; anything after a second comma is dropped.
                val con = it.date.toString().split(",").getOrElse(1) { "" }.trim()
                // The date part is drawn in bold. When the field has no comma, the whole field is
                // shown here and the second Text is blank.
                Text(
                    text = date,
                    fontWeight = FontWeight.Bold,
                )
                Text(
                    text = con
                )
            }
        }
    }
}
