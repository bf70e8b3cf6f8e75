package cat.app.mobile.stcdev.lottolaos.nawtang

import cat.app.mobile.stcdev.lottolaos.retrofit.LottoRank

/** Action of a [RowInfo] row: opens the rank's example URL in a popup. */
private class NawtangRankExampleAction(
    private val popup: (String, Boolean) -> Unit,
    private val rank: LottoRank,
) : () -> Unit {
    override fun invoke() {
            // A null example_url reaches the popup as the text "null".
            popup.invoke(rank.example_url.toString(), true)
    }
}
