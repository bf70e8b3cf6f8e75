/*
 * Holds announcement screen state; its defaults are an empty list, blank strings, a hidden title
 * and an empty status.
 */
package cat.app.mobile.stcdev.lottolaos.app

import cat.app.mobile.stcdev.lottolaos.retrofit.Announce

data class AnnounceUiState(
    val list: List<Announce> = listOf(),
    val yymmdd: String = "",
    val title: String = "",
    val isShowTitle: Boolean = false,
    val statusAnnounce: StatusAnnounce = StatusAnnounce.empty,
)
