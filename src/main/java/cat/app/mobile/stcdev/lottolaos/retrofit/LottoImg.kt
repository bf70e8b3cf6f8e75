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
) {
    /** The group as a number, 0 when img_group is not one. */
    val gid get() = img_group?.toIntOrNull() ?: 0
    val qid get() = id ?: 0
    /** file_name holds the image's link. */
    val img get() = file_name ?: ""
    val title get() = file_name
}
