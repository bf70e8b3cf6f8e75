/*
 * Four sealed states for LottoRank data; only success carries a list, which defaults to empty.
 */
package cat.app.mobile.stcdev.lottolaos.app

import cat.app.mobile.stcdev.lottolaos.retrofit.LottoRank

sealed interface StatusLottoRank5 {
    object empty : StatusLottoRank5
    object loading : StatusLottoRank5
    object error : StatusLottoRank5
    data class success(val list: List<LottoRank> = emptyList()) : StatusLottoRank5
}
