package cat.app.mobile.stcdev.lottolaos.retrofit

import com.google.gson.annotations.SerializedName

/**
 * Keys absent from the JSON leave their field null, so callers must null-check.
 */
data class LottoImg(
    @SerializedName("id")
    var id:Int? = null,
    @SerializedName("file_name")
    var file_name:String? = null,
    @SerializedName("img_group")
    var img_group:String? = null
)
