/*
 * Four sealed states for LottoTHGov; only success carries data, in a list defaulting to empty.
 */
package cat.app.mobile.stcdev.lottolaos.app

import cat.app.mobile.stcdev.lottolaos.retrofit.LottoTHGov

sealed interface StatusLottoTHGov {
    object empty : StatusLottoTHGov
    object loading : StatusLottoTHGov
    object error : StatusLottoTHGov
    data class success(val list: List<LottoTHGov> = emptyList()) : StatusLottoTHGov
}
