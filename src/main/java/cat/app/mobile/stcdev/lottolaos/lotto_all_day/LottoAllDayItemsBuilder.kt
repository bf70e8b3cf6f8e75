package cat.app.mobile.stcdev.lottolaos.lotto_all_day

import androidx.compose.foundation.lazy.LazyListScope
import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoAlldayOld
import cat.app.mobile.stcdev.lottolaos.retrofit.LottoAllDay
import cat.app.mobile.stcdev.lottolaos.retrofit.LottoAllDayModify

class LottoAllDayItemsBuilder(private val uiState: AppScreenUiState) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        // Valid only while statusLottoAllDayOld is success; any other status throws
        // ClassCastException. list and ls are read at the same index, so ls must be at least as
        // long as list.
        for (i in 0..<(uiState.statusLottoAllDayOld as StatusLottoAlldayOld.success).list.size) {
            val row = (uiState.statusLottoAllDayOld as StatusLottoAlldayOld.success).list[i] as LottoAllDay
            val row2 = (uiState.statusLottoAllDayOld as StatusLottoAlldayOld.success).ls[i] as LottoAllDayModify
            p1.item {
                LottoAllDayItem(
                    row,
                    row2
                )
            }
        }
    }
}
