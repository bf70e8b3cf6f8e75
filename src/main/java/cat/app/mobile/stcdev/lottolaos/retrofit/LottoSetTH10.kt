/*
 * Holds one JSON record decoded by Gson with id, type, date_time and a single result string.
 */
package cat.app.mobile.stcdev.lottolaos.retrofit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so absent keys stay null.
 */
@Keep
data class LottoSetTH10(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("date_time")
    var date_time: String? = null,

    @SerializedName("result")
    var result: String? = null,
)
