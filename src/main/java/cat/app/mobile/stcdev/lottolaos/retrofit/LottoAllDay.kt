/*
 * Holds one lottery result row as Gson decodes it, with each property tied to its JSON key by
 * @SerializedName.
 */
package cat.app.mobile.stcdev.lottolaos.retrofit

import com.google.gson.annotations.SerializedName

/**
 * Dates, times and both results are kept as Strings and are not parsed here, and an absent key
 * leaves its property null.
 */
data class LottoAllDay (

    @SerializedName("id")
    var id: Int?=null,

    @SerializedName("date_time")
    var date_time :String?=null,

    @SerializedName("lotto_time")
    var lotto_time :String?=null,

    @SerializedName("lotto_date")
    var lotto_date :String?=null,

    @SerializedName("lotto_name")
    var lotto_name :String?=null,

    @SerializedName("result_1")
    var result_1 :String?=null,

    @SerializedName("result_2")
    var result_2 :String?=null,

    @SerializedName("group")
    var group :String?=null

)
