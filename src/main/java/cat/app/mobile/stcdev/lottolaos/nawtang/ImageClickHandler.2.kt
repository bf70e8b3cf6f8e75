package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.compose.runtime.MutableState

/**
 * 圖片點擊處理器：記錄使用者點選的圖片連結，並設定彈窗狀態
 *
 */
class ImageClickHandler(
    private val userClickedImgDelegate : MutableState<String>,
    private val popupStateDelegate : MutableState<Boolean>
) : ( link : String, true_popup : Boolean ) -> Unit {

    override fun invoke(
        link : String,
        true_popup : Boolean
    ) {

        userClickedImgDelegate.value = link
        // Passing false records the link but leaves the popup closed.
        popupStateDelegate.value = true_popup
    }
}
