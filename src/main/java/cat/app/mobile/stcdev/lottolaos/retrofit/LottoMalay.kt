/*
 * Carries one record that Gson parses from JSON: an id, date text and three result strings.
 */
package cat.app.mobile.stcdev.lottolaos.retrofit

import com.google.gson.annotations.SerializedName

/**
 * Any key absent from the JSON leaves its property null.
 */
data class LottoMalay(
    @SerializedName("id")
    var id:Int? = null,
    @SerializedName("date")
    var date:String? = null,
    @SerializedName("result_1")
    var result_1:String? = null,
    @SerializedName("result_2")
    var result_2:String? = null,
    @SerializedName("result_3")
    var result_3:String? = null
)
