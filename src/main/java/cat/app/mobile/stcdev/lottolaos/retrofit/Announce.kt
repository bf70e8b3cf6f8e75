/*
 * Holds one announcement record as Gson decodes it from JSON, with each property bound to its key
 * by @SerializedName.
 */
package cat.app.mobile.stcdev.lottolaos.retrofit

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so any absent key stays null and a no-argument
 * constructor exists.
 */
data class Announce (
    @SerializedName("id")
    var id:Int?=null,

    @SerializedName("title")
    var title:String?=null,

    @SerializedName("desc")
    var desc:String?=null,

    @SerializedName("allow")
    var allow:Int?=null,

    @SerializedName("allow_hanoy")
    var allow_hanoy:Int?=null,

    @SerializedName("allow_laos")
    var allow_laos:Int?=null,

    @SerializedName("allow_thgov")
    var allow_thgov:Int?=null,

    @SerializedName("allow_set_th")
    var allow_set_th:Int?=null,

    @SerializedName("allow_malay")
    var allow_malay:Int?=null,

    @SerializedName("date_announce")
    var date_announce:String?=null


)
