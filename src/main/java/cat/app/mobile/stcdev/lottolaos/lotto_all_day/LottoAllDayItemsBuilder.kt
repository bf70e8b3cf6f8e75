/*
 * Emits one lazy list item per row of the successful old all-day status, pairing each row in list
 * with the ls entry at the same index.
 */
package cat.app.mobile.stcdev.lottolaos.lotto_all_day

import androidx.compose.foundation.lazy.LazyListScope
import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoAlldayOld

class LottoAllDayItemsBuilder(private val uiState: AppScreenUiState) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // Requires a success status, or the cast throws, and requires ls to be at least as long as
        // list.
        for (i in 0..<(uiState.statusLottoAllDayOld as StatusLottoAlldayOld.success).list.size) {
            val row = (uiState.statusLottoAllDayOld as StatusLottoAlldayOld.success).list[i]
            val modify = (uiState.statusLottoAllDayOld as StatusLottoAlldayOld.success).ls[i]
            scope.item {
                LottoAllDayItem(
                    row,
                    modify
                )
            }
        }
    }
}
