package cat.app.mobile.stcdev.lottolaos.nawtang

import cat.app.mobile.stcdev.lottolaos.retrofit.LottoToday

/** Opens the popup for the clicked result image. */
internal class NawtangLaosTodayViewPopupClick(
    private val popup: (String, Boolean) -> Unit,
    private val today: LottoToday,
) : Function0<Unit> {
    override fun invoke() {
        // Always asks for the popup to be shown, passing the item's link as text.
        popup(today.link.toString(), true)
    }
}
