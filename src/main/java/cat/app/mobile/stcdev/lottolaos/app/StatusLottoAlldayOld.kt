/*
 * Has the same four states and success fields as StatusLottoAllday but is a separate sealed type,
 * so the two states are held and matched independently.
 */
package cat.app.mobile.stcdev.lottolaos.app

import cat.app.mobile.stcdev.lottolaos.retrofit.LottoAllDay
import cat.app.mobile.stcdev.lottolaos.retrofit.LottoAllDayModify

sealed interface StatusLottoAlldayOld {
    object loading: StatusLottoAlldayOld

    object empty : StatusLottoAlldayOld

    object error : StatusLottoAlldayOld

    data class success(
        val list: List<LottoAllDay> = emptyList(),
        val ls: List<LottoAllDayModify> = emptyList(),
        val date: String = "-"
    ): StatusLottoAlldayOld
}
