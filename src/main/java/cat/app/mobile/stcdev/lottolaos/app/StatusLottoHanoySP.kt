/*
 * Models a Hanoy SP load as loading, error, empty, or success carrying a LottoHanoySP list, empty
 * by default.
 */
package cat.app.mobile.stcdev.lottolaos.app

import cat.app.mobile.stcdev.lottolaos.retrofit.LottoHanoySP

sealed interface StatusLottoHanoySP {
    data class success(val list: List<LottoHanoySP> = emptyList()) : StatusLottoHanoySP
    object loading : StatusLottoHanoySP
    object error : StatusLottoHanoySP
    object empty : StatusLottoHanoySP
}
