package cat.app.mobile.stcdev.lottolaos.app

import cat.app.mobile.stcdev.lottolaos.retrofit.LottoImg

sealed interface StatusLottoImg {
    /**
     * Success must be given a set of integer group ids, with no default; the LottoImg list still
     * defaults to empty.
     */
    data class success(val groupIds : Set<Int>, val list: List<LottoImg> = emptyList()) : StatusLottoImg
    object loading : StatusLottoImg
    object error : StatusLottoImg
    object empty : StatusLottoImg
}
