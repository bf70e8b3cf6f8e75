/*
 * Models a LottoRank list load as loading, error, empty, or success; loading, error and empty
 * carry no data.
 */
package cat.app.mobile.stcdev.lottolaos.app

import cat.app.mobile.stcdev.lottolaos.retrofit.LottoRank

sealed interface StatusLottoRank10 {
    data class success(val list: List<LottoRank> = emptyList()) : StatusLottoRank10
    object loading : StatusLottoRank10
    object error : StatusLottoRank10
    object empty : StatusLottoRank10
}
