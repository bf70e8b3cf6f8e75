/*
 * Four sealed states for LottoRankDetail lists; a success with no items is distinct from the empty
 * object.
 */
package cat.app.mobile.stcdev.lottolaos.app

import cat.app.mobile.stcdev.lottolaos.retrofit.LottoRankDetail

sealed interface StatusLottoRankDetail10 {
    object empty : StatusLottoRankDetail10
    object loading : StatusLottoRankDetail10
    object error : StatusLottoRankDetail10
    data class success(val list: List<LottoRankDetail> = emptyList()) : StatusLottoRankDetail10
}
