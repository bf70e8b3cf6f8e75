/*
 * Shows one LottoToday image as a square, center-cropped tile that fills the row width inside 4 dp
 * of padding; tapping it asks popup to show that image through NawtangTodayPopupClick.
 */
package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import cat.app.mobile.stcdev.lottolaos.retrofit.LottoToday

import coil.compose.AsyncImage

/**
 * The caller's modifier is extended rather than replaced, and aspectRatio comes after padding, so
 * the tile height matches the padded width.
 */
@Composable
internal fun NawtangTodayGridItem(
    today: LottoToday,
    modifier: Modifier,
    popup: (String, Boolean) -> Unit
) = AsyncImage(
    model = today.link,
    contentDescription = null,
    contentScale = ContentScale.Crop,
    alignment = Alignment.Center,
    modifier = modifier
        .fillMaxWidth()
        .padding(4.dp)
        .aspectRatio(1F)
        .clickable(onClick = NawtangTodayPopupClick(popup, today))
)
