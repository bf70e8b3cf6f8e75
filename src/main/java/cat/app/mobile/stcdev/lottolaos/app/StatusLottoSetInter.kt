/*
 * Four sealed states for LottoSetInter lists; a when expression over them can be exhaustive
 * without an else.
 */
package cat.app.mobile.stcdev.lottolaos.app

import cat.app.mobile.stcdev.lottolaos.retrofit.LottoSetInter

sealed interface StatusLottoSetInter {
    object empty : StatusLottoSetInter
    object loading : StatusLottoSetInter
    object error : StatusLottoSetInter
    data class success(val list: List<LottoSetInter> = emptyList()) : StatusLottoSetInter
}
