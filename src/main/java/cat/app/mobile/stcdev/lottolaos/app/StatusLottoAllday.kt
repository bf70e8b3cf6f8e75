/*
 * Models a daily lotto load as four states; only success holds data, pairing LottoAllDay rows with
 * LottoAllDayModify rows.
 */
package cat.app.mobile.stcdev.lottolaos.app

import cat.app.mobile.stcdev.lottolaos.retrofit.LottoAllDay
import cat.app.mobile.stcdev.lottolaos.retrofit.LottoAllDayModify

sealed interface StatusLottoAllday {
    object loading: StatusLottoAllday

    object empty : StatusLottoAllday

    object error : StatusLottoAllday

    /**
     * date defaults to "-" when not given.
     */
    data class success(
        val list: List<LottoAllDay> = emptyList(),
        val ls: List<LottoAllDayModify> = emptyList(),
        val date: String = "-"
    ): StatusLottoAllday
}
