/*
 * Models a Hanoy lotto load as four states; only success carries data, an empty list by default.
 */
package cat.app.mobile.stcdev.lottolaos.app

import cat.app.mobile.stcdev.lottolaos.retrofit.LottoHanoy

sealed interface StatusLottoHanoy {
    object loading: StatusLottoHanoy

    object empty : StatusLottoHanoy

    object error : StatusLottoHanoy

    data class success(
        val list: List<LottoHanoy> = emptyList()
    ): StatusLottoHanoy
}
