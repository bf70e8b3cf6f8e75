/*
 * Holds one image group's id and name, each left null when the JSON omits it.
 */
package cat.app.mobile.stcdev.lottolaos.retrofit

import com.google.gson.annotations.SerializedName

data class LottoImgGroup(
    @SerializedName("id")
    var id:Int? = null,
    @SerializedName("name")
    var name:String? = null
)
