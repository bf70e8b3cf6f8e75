package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import cat.app.mobile.stcdev.lottolaos.retrofit.LottoHanoySP

/**
 * Callable object of [LottoHanoySPScreen] for the item content
 * of [LazyListScope.items].
 *
 * [items] - The results shown, one row per index.
 */
internal class LottoHanoySPScreenItemContent(
    private val items: List<LottoHanoySP>
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {

        // One row per index; the index must stay below items.size, or the lookup throws.
        ColumnItemLottoHanoySP(items[index])
    }
}
