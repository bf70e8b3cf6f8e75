package cat.app.mobile.stcdev.lottolaos.retrofit

import androidx.compose.ui.graphics.Color

/**
 * A LottoAllDay row as AppViewModel edits it for the all-day screen: the name cleaned up and the
 * colour of its group. A group without a colour of its own keeps the default.
 */
data class LottoAllDayModify(
    var date_time: String? = null,
    var lotto_time: String? = null,
    var lotto_date: String? = null,
    var lotto_name: String? = null,
    var result_1: String? = null,
    var result_2: String? = null,
    var color: Color = Color.Black,
    var lotto_color: String = "",
    var order: Int = 0
)
