/*
 * Fills a lazy list with one row per item from the success state, drawing rows through
 * ItemContent.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.foundation.lazy.LazyListScope

import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoSetTH10

internal class LottoListContent(
    private val uiState: AppScreenUiState
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // This is only valid when the status is success; otherwise the cast throws.
        val items =
            (uiState.statusLottoSetTH10 as StatusLottoSetTH10.success).list
        // With key null, rows are identified by position, and NullKey gives every row a null
        // content type.
        lazyListScope.items(
            count = items.size,
            key = null,
            contentType = ContentTypeLookup(NullKey, items),
            itemContent = { ItemContent(items)(this, it) }
        )
    }
}
