/*
 * Four sealed states whose success holds LottoToday items, as StatusLottoToday does, though the
 * types are distinct.
 */
package cat.app.mobile.stcdev.lottolaos.app

import cat.app.mobile.stcdev.lottolaos.retrofit.LottoToday

sealed interface StatusLottoTHGovToday {
    object empty : StatusLottoTHGovToday
    object loading : StatusLottoTHGovToday
    object error : StatusLottoTHGovToday
    data class success(val list: List<LottoToday> = emptyList()) : StatusLottoTHGovToday
}
