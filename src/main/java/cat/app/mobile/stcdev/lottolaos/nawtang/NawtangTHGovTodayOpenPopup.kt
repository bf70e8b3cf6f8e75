/*
 * A zero-argument callable that opens the popup for one LottoToday by passing its link text and
 * true.
 */
package cat.app.mobile.stcdev.lottolaos.nawtang

import cat.app.mobile.stcdev.lottolaos.retrofit.LottoToday

internal class NawtangTHGovTodayOpenPopup(
    private val popup: (String, Boolean) -> Unit,
    private val today: LottoToday
) : () -> Unit {
    override fun invoke() {
        popup(today.link.toString(), true)
    }
}
