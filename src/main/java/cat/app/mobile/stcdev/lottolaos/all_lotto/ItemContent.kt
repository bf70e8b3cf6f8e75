/*
 * Draws the lazy-list row for one index.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import cat.app.mobile.stcdev.lottolaos.retrofit.LottoSetTH10

class ItemContent(
    private val items: List<Any>
) {
    @Composable
    operator fun invoke(lazyListScope: LazyItemScope, index: Int) {
        // Every item must be a LottoSetTH10, or this cast throws ClassCastException.
        val item =
            items[index] as LottoSetTH10
        ColumnItemLottoSetTH10(item)
    }
}
