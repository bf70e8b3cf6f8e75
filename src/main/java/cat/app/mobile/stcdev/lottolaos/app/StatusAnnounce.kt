/*
 * Models an announcement load as one of four states; only success carries the fetched Announce
 * items.
 */
package cat.app.mobile.stcdev.lottolaos.app

import cat.app.mobile.stcdev.lottolaos.retrofit.Announce

sealed interface StatusAnnounce {
    object loading: StatusAnnounce

    object empty : StatusAnnounce

    object error : StatusAnnounce

    data class success(
        val list: List<Announce> = emptyList(),
    ): StatusAnnounce
}
