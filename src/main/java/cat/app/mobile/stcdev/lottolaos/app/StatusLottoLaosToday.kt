/*
 * Models today's Laos load as loading, error, empty, or success carrying a LottoToday list, empty
 * by default.
 */
package cat.app.mobile.stcdev.lottolaos.app

import cat.app.mobile.stcdev.lottolaos.retrofit.LottoToday

sealed interface StatusLottoLaosToday {
    data class success(val list: List<LottoToday> = emptyList()) : StatusLottoLaosToday
    object loading : StatusLottoLaosToday
    object error : StatusLottoLaosToday
    object empty : StatusLottoLaosToday
}
