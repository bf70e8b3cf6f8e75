/*
 * Holds one JSON record decoded by Gson: an id, a date_time_board string and seven result strings,
 * r1 through r7, all nullable.
 */
package cat.app.mobile.stcdev.lottolaos.retrofit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LottoSetTH(

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("date_time_board")
    var date_time_board: String? = null,

    @SerializedName("r1")
    var r1: String? = null,

    @SerializedName("r2")
    var r2: String? = null,

    @SerializedName("r3")
    var r3: String? = null,

    @SerializedName("r4")
    var r4: String? = null,

    @SerializedName("r5")
    var r5: String? = null,

    @SerializedName("r6")
    var r6: String? = null,

    @SerializedName("r7")
    var r7: String? = null
)
