/*
 * Draws one grid cell for a result. The image is loaded from the entry's link and shown as a
 * cropped square inside 4 dp padding, and a click sends the link and true to the popup callback
 * through NawtangLaosTodayViewPopupClick.
 */
package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import cat.app.mobile.stcdev.lottolaos.retrofit.LottoToday

import coil.compose.AsyncImage

/** Grid item showing one result image that opens the popup when clicked. */
internal class NawtangLaosTodayViewItem(
    private val today: LottoToday,
    private val modifier: Modifier,
    private val popup: (String, Boolean) -> Unit,
) {
    /**
     * The grid item scope is not read. Sizing comes only from the modifier given at construction.
     */
    @Composable
    operator fun invoke(item: LazyGridItemScope) {
            // Padding is applied before aspectRatio, so a 360 dp wide cell gives a 352×352 dp
            // image. Crop fills that square and cuts any overflow. The clickable is enabled and
            // has no click label or role.
            AsyncImage(
                model = today.link,
                contentDescription = null,
                modifier = modifier
                    .fillMaxWidth()
                    .padding(4.dp)
                    .aspectRatio(1f)
                    .clickable(
                        true,
                        null,
                        null,
                        NawtangLaosTodayViewPopupClick(popup, today),
                    ),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop,
            )
    }
}
