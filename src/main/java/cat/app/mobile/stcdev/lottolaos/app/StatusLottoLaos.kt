/*
 * Models a Laos load as loading, error, empty, or success holding LottoLaos items; the three
 * non-success states are data-free singletons.
 */
package cat.app.mobile.stcdev.lottolaos.app

import cat.app.mobile.stcdev.lottolaos.retrofit.LottoLaos

sealed interface StatusLottoLaos {
    data class success(val list: List<LottoLaos> = emptyList()) : StatusLottoLaos
    object loading : StatusLottoLaos
    object error : StatusLottoLaos
    object empty : StatusLottoLaos
}
