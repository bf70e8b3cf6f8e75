/*
 * Carries one record that Gson parses from JSON: an id, a date and a set of result strings, each
 * bound to its JSON key by @SerializedName.
 */
package cat.app.mobile.stcdev.lottolaos.retrofit

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON stays null, and results stay as
 * raw strings rather than numbers.
 */
data class LottoLaos(
    @SerializedName("id")
    var id:Int? = null,
    @SerializedName("date")
    var date:String? = null,
    @SerializedName("result1")
    var result1:String? = null,
    @SerializedName("result2")
    var result2:String? = null,
    @SerializedName("result7")
    var result7:String? = null,
    @SerializedName("result8")
    var result8:String? = null,
    @SerializedName("result9")
    var result9:String? = null,
    @SerializedName("result10")
    var result10:String? = null,
    @SerializedName("result11")
    var result11:String? = null,
    @SerializedName("result11_1")
    var result11_1:String? = null,
    @SerializedName("result12")
    var result12:String? = null,
    @SerializedName("result13")
    var result13:String? = null,
    @SerializedName("result14")
    var result14:String? = null,
    @SerializedName("result14_1")
    var result14_1:String? = null
)
