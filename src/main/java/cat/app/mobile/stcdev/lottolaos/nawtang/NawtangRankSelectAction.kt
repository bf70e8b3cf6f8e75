/*
 * Invoked on a row click, passes the row's predictor name and id, its rank type and update flag to
 * the selection callback.
 */
package cat.app.mobile.stcdev.lottolaos.nawtang

import cat.app.mobile.stcdev.lottolaos.retrofit.LottoRank

/** Click action of a [RowInfo] row: reports the selected predictor. */
private class NawtangRankSelectAction(
    private val rank: LottoRank,
    private val selectedRankType: (String, Int, String, Boolean) -> Unit,
    private val rankType: Int,
    private val hasUpdate: Boolean,
) : () -> Unit {
    override fun invoke() {
            val predictId = rank.predictor_id.toString()
            val predictName = rank.predictor_name.toString()
            // The name goes before the rank type and id, in the callback's parameter order.
            selectedRankType(predictName, rankType, predictId, hasUpdate)
    }
}
