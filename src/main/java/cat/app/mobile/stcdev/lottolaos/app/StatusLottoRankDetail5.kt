/*
 * Four states over LottoRankDetail lists; the singleton objects carry no data, while success
 * compares by its list.
 */
package cat.app.mobile.stcdev.lottolaos.app

import cat.app.mobile.stcdev.lottolaos.retrofit.LottoRankDetail

sealed interface StatusLottoRankDetail5 {
    object empty : StatusLottoRankDetail5
    object loading : StatusLottoRankDetail5
    object error : StatusLottoRankDetail5
    data class success(val list: List<LottoRankDetail> = emptyList()) : StatusLottoRankDetail5
}
