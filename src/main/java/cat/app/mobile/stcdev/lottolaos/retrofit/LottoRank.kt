/*
 * Holds one ranking row decoded by Gson from JSON. Every property is nullable and defaults to
 * null, so a key missing from the response leaves that property null instead of failing.
 */
package cat.app.mobile.stcdev.lottolaos.retrofit

import com.google.gson.annotations.SerializedName

data class LottoRank(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("predictor_id")
            var predictor_id: String? = null,
    @SerializedName("predictor_name")
            var predictor_name: String? = null,
    @SerializedName("count")
    var count: Int? = null,
    @SerializedName("hot_score")
    var hot_score: Int? = null,
    @SerializedName("hot_msg")
            var hot_msg: String? = null,
    @SerializedName("today_link")
    var today_link: Int? = null,
    @SerializedName("example_url")
            var example_url: String? = null
)
