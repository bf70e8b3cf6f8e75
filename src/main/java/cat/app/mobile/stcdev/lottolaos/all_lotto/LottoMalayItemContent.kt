/*
 * Renders the row at one index of the Malay lotto list by passing that item to
 * ColumnItemLottoMalay.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import cat.app.mobile.stcdev.lottolaos.retrofit.LottoMalay

class LottoMalayItemContent(
    private val items: List<LottoMalay>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within 0 until items.size, or the lookup throws.
        ColumnItemLottoMalay(items[index])
    }
}
