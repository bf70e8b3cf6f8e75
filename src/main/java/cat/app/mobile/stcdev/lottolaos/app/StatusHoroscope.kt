/*
 * Models a horoscope load as four states; sealed, so a when over them is exhaustive without an
 * else branch.
 */
package cat.app.mobile.stcdev.lottolaos.app

import cat.app.mobile.stcdev.lottolaos.retrofit.Horoscope

sealed interface StatusHoroscope {
    object loading: StatusHoroscope

    object empty : StatusHoroscope

    object error : StatusHoroscope

    /**
     * Every field has a default, so success() alone gives an empty list with blank text fields.
     */
    data class success(
        val list: List<Horoscope> = emptyList(),
        val date: String = "",
        val day: String = "",
        val work: String = "",
        val love: String = "",
        val finance: String = ""
        ): StatusHoroscope
}
