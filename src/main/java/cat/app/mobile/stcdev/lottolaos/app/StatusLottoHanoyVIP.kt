/*
 * Models a Hanoy VIP load as loading, error, empty, or success carrying a LottoHanoyVIP list,
 * empty by default.
 */
package cat.app.mobile.stcdev.lottolaos.app

import cat.app.mobile.stcdev.lottolaos.retrofit.LottoHanoyVIP

sealed interface StatusLottoHanoyVIP {
    data class success(val list: List<LottoHanoyVIP> = emptyList()) : StatusLottoHanoyVIP
    object loading : StatusLottoHanoyVIP
    object error : StatusLottoHanoyVIP
    object empty : StatusLottoHanoyVIP
}
