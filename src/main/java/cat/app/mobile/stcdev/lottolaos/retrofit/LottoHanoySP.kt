package cat.app.mobile.stcdev.lottolaos.retrofit

import com.google.gson.annotations.SerializedName

/**
 * date and number go straight into Text, so they default to blank rather than null.
 */
data class LottoHanoySP(
    @SerializedName("id")
    var id:Int? = null,
    @SerializedName("date")
    var date:String = "",
    @SerializedName("number")
    var number:String = "",
    @SerializedName("result_1")
    var result_1:String? = null,
    @SerializedName("result_2")
    var result_2:String? = null
)
