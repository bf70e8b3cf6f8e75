/*
 * Holds one JSON record decoded by Gson, mapping the keys id, type, date_time and result_1 through
 * result_3 onto nullable properties.
 */
package cat.app.mobile.stcdev.lottolaos.retrofit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * With every parameter defaulted to null, Kotlin generates a no-argument constructor, and a key
 * missing from the JSON leaves its property null.
 */
@Keep
data class LottoSetInter(

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("date_time")
    var date_time: String? = null,

    @SerializedName("result_1")
    var result_1: String? = null,

    @SerializedName("result_2")
    var result_2: String? = null,

    @SerializedName("result_3")
    var result_3: String? = null
)
