/*
 * Fills the result list with one row per result, using the size of the success list as the item
 * count.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.foundation.lazy.LazyListScope

import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoHanoySP

/**
 * Callable object of [LottoHanoySPScreen] for use in the content
 * parameter of [LazyColumn].
 *
 * [uiState].[statusLottoHanoySP].[list].[size] - [LazyListScope.items]
 */
internal class LottoHanoySPScreenLazyColumnContent(
    private val uiState: AppScreenUiState
) : (LazyListScope) -> Unit {

    /**
     * The cast throws unless the status is success. Keys are null, so rows are keyed by position,
     * and every content type is null. Example: three results give count 3 and rows 0 to 2.
     */
    override fun invoke(scope: LazyListScope) {
        (uiState.statusLottoHanoySP as StatusLottoHanoySP.success).list.let { items ->
            scope.items(
                count = items.size,
                key = null,
                contentType = LottoHanoySPScreenItemContentType(contentTypeAction = LottoHanoySPScreenNoKeyItems, items = items),
                itemContent = { LottoHanoySPScreenItemContent(items)(this, it) }
            )
        }
    }
}
