package cat.app.mobile.stcdev.lottolaos.nawtang

import cat.app.mobile.stcdev.lottolaos.retrofit.LottoRankDetail

/**
 * Bound to one detail row. pic_url is passed as text, so a null value arrives as "null".
 */
internal class RankDetailRowClick(private val popup: (String, Boolean) -> Unit, private val detail: LottoRankDetail) : () -> Unit {
    override fun invoke() {
        // Opens the popup with this row's picture.
        popup(detail.pic_url.toString(), true)
    }
}
