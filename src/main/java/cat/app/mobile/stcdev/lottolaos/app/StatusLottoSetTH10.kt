/*
 * Four sealed states for LottoSetTH10 lists; success carries a currentDate string, which defaults
 * to "---" when omitted.
 */
package cat.app.mobile.stcdev.lottolaos.app

import cat.app.mobile.stcdev.lottolaos.retrofit.LottoSetTH10

sealed interface StatusLottoSetTH10 {
    object empty : StatusLottoSetTH10
    object loading : StatusLottoSetTH10
    object error : StatusLottoSetTH10
    data class success(val list: List<LottoSetTH10> = emptyList(), val currentDate: String = "---") : StatusLottoSetTH10
}
