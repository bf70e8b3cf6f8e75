/*
 * Holds one detailed ranking entry decoded by Gson. Every property is nullable with a null
 * default, and yymmdd and date are kept as raw strings with no date parsing here.
 */
package cat.app.mobile.stcdev.lottolaos.retrofit

import com.google.gson.annotations.SerializedName

data class LottoRankDetail(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("predictor_id")
    var predictor_id: String? = null,
    @SerializedName("predictor_name")
            var predictor_name: String? = null,
    @SerializedName("lotto_type")
            var lotto_type: String? = null,
    @SerializedName("pic_url")
            var pic_url: String? = null,
    @SerializedName("score")
    var score: Int? = null,
    @SerializedName("yymmdd")
            var yymmdd: String? = null,
    @SerializedName("date")
            var date: String? = null
)
