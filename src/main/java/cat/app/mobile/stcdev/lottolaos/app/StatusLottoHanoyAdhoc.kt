/*
 * Models a Hanoy Adhoc load as loading, error, empty, or success carrying its LottoHanoyAdhoc
 * list, which defaults to empty.
 */
package cat.app.mobile.stcdev.lottolaos.app

import cat.app.mobile.stcdev.lottolaos.retrofit.LottoHanoyAdhoc

sealed interface StatusLottoHanoyAdhoc {
    data class success(val list: List<LottoHanoyAdhoc> = emptyList()) : StatusLottoHanoyAdhoc
    object loading : StatusLottoHanoyAdhoc
    object error : StatusLottoHanoyAdhoc
    object empty : StatusLottoHanoyAdhoc
}
