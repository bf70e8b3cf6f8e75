/*
 * Renders one LottoRankDetail as a lazy list item of the type-5 view, drawing it with RowDetail
 * and passing the popup callback through unchanged.
 */
package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import cat.app.mobile.stcdev.lottolaos.retrofit.LottoRankDetail

internal class RankDetailViewType5Item(private val popup: (String, Boolean) -> Unit, private val detail: LottoRankDetail) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        RowDetail(
            popup,
            detail,
        )
    }
}
