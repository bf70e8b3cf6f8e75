/*
 * Holds one JSON record decoded by Gson with an id, an r_date string and six result strings, r1
 * through r6, all nullable.
 */
package cat.app.mobile.stcdev.lottolaos.retrofit

import com.google.gson.annotations.SerializedName

data class LottoTHGov(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("r_date")
    var r_date: String? = null,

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
)
