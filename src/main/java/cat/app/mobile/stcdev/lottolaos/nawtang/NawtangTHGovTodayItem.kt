/*
 * Shows one grid cell for a LottoToday as a square image loaded from its link, and hands that link
 * to a popup callback when tapped.
 */
package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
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
 * fillMaxWidth gives the cell's width, and aspectRatio(1F) then sets the height to match. The
 * padding comes first, so the square is measured inside the 4dp inset. Crop with center alignment
 * fills the square and trims the edges. Taps always pass true, so this item can only open the
 * popup, never close it.
 */
@Composable
internal fun LazyGridItemScope.NawtangTHGovTodayItem(
    today: LottoToday,
    modifier: Modifier,
    popup: (String, Boolean) -> Unit
) = AsyncImage(
    model = today.link,
    contentDescription = null,
    modifier = modifier
        .fillMaxWidth()
        .padding(4.dp)
        .aspectRatio(1F)
        .clickable { popup(today.link.toString(), true) },
    alignment = Alignment.Center,
    contentScale = ContentScale.Crop
)
