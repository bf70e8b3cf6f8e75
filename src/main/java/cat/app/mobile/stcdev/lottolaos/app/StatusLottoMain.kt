/*
 * Holds the same LottoLaos list as StatusLottoLaos but is a separate sealed type, so values cannot
 * be swapped between them.
 */
package cat.app.mobile.stcdev.lottolaos.app

import cat.app.mobile.stcdev.lottolaos.retrofit.LottoLaos

sealed interface StatusLottoMain {
    data class success(val list: List<LottoLaos> = emptyList()) : StatusLottoMain
    object loading : StatusLottoMain
    object error : StatusLottoMain
    object empty : StatusLottoMain
}
