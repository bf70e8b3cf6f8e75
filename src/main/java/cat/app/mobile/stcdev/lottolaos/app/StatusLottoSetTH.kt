/*
 * Four sealed states for LottoSetTH lists; calling success() with no argument holds an empty list.
 */
package cat.app.mobile.stcdev.lottolaos.app

import cat.app.mobile.stcdev.lottolaos.retrofit.LottoSetTH

sealed interface StatusLottoSetTH {
    object empty : StatusLottoSetTH
    object loading : StatusLottoSetTH
    object error : StatusLottoSetTH
    data class success(val list: List<LottoSetTH> = emptyList()) : StatusLottoSetTH
}
