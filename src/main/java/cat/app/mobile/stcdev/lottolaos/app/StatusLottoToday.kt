/*
 * Four sealed states for LottoToday lists; success is a data class compared by its list.
 */
package cat.app.mobile.stcdev.lottolaos.app

import cat.app.mobile.stcdev.lottolaos.retrofit.LottoToday

sealed interface StatusLottoToday {
    object empty : StatusLottoToday
    object loading : StatusLottoToday
    object error : StatusLottoToday
    data class success(val list: List<LottoToday> = emptyList()) : StatusLottoToday
}
