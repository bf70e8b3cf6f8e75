/*
 * Same id, date and two result fields as LottoHanoy, mapped by Gson. Missing keys stay null.
 */
package cat.app.mobile.stcdev.lottolaos.retrofit

import com.google.gson.annotations.SerializedName

data class LottoHanoySP(
    @SerializedName("id")
    var id:Int? = null,
    @SerializedName("date")
    var date:String? = null,
    @SerializedName("result_1")
    var result_1:String? = null,
    @SerializedName("result_2")
    var result_2:String? = null
)
