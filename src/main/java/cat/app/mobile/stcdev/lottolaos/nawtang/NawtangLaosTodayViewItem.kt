package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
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
) : Function3<LazyGridItemScope, Composer, Int, Unit> {
    /**
     * The Int argument is the change-bit mask for this item, not its position in the grid.
     */
    override fun invoke(item: LazyGridItemScope, composer: Composer, index: Int) {
        // Recomposes unless the change bits masked with 0x51 equal exactly 16 and the composer is
        // allowed to skip.
        if ((index and 0x51 xor 16) != 0 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -2074092478, index, -1, "cat.app.mobile.stcdev.lottolaos.nawtang.NawtangLaosTodayView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NawtangTodayScreen.kt:416)"
                )
            }

            // Padding comes before aspectRatio, so the 1:1 square is measured inside the 4dp
            // inset. Crop fills that square without distortion.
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
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
