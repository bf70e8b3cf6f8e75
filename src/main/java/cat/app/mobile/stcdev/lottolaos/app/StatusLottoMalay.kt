/*
 * Models a Malay load as loading, error, empty, or success; a success with no items differs from
 * empty.
 */
package cat.app.mobile.stcdev.lottolaos.app

import cat.app.mobile.stcdev.lottolaos.retrofit.LottoMalay

sealed interface StatusLottoMalay {
    data class success(val list: List<LottoMalay> = emptyList()) : StatusLottoMalay
    object loading : StatusLottoMalay
    object error : StatusLottoMalay
    object empty : StatusLottoMalay
}
