/*
 * Click callback that passes popup the text form of today's link together with true.
 */
package cat.app.mobile.stcdev.lottolaos.nawtang

import cat.app.mobile.stcdev.lottolaos.retrofit.LottoToday

internal class NawtangTodayPopupClick(private val popup: (String, Boolean) -> Unit, private val today: LottoToday): () -> Unit
{
    override fun invoke() = popup(today.link.toString(), true)
}
