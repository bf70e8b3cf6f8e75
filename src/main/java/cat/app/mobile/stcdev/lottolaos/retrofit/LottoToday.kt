/*
 * One record from the today-link endpoints. Gson fills each field by its serialized key, and a key
 * absent from the JSON leaves that field null.
 */
package cat.app.mobile.stcdev.lottolaos.retrofit

import com.google.gson.annotations.SerializedName

data class LottoToday(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("lotto_type") var lotto_type: String? = null,
    @SerializedName("predictor_id") var predictor_id: String? = null,
    @SerializedName("link") var link: String? = null,
    @SerializedName("date_time") var date_time: String? = null,
)
