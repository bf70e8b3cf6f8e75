/*
 * Holds one horoscope entry decoded by Gson, with each property tied to its JSON key.
 */
package cat.app.mobile.stcdev.lottolaos.retrofit

import com.google.gson.annotations.SerializedName

/**
 * lucky_number is typed String rather than a number, and absent keys stay null.
 */
data class Horoscope (
    @SerializedName("id")
    var id:Int?=null,

    @SerializedName("day")
    var day:String?=null,

    @SerializedName("general")
    var general:String?=null,

    @SerializedName("work")
    var work:String?=null,

    @SerializedName("finance")
    var finance:String?=null,

    @SerializedName("love")
    var love:String?=null,

    @SerializedName("lucky_number")
    var lucky_number:String?=null


)
