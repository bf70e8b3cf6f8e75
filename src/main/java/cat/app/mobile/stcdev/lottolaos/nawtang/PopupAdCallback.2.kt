package cat.app.mobile.stcdev.lottolaos.nawtang

import android.app.Activity
import androidx.compose.runtime.MutableState
import cat.app.mobile.stcdev.lottolaos.admob.OnShowAdListener

/**
 * 彈窗廣告完成後的回呼邏輯：關閉彈窗狀態並預載下一則廣告
 *
 */
class PopupAdCallback(
    private val activity : Activity,
    private val popupStateDelegate : MutableState<Boolean>
) : OnShowAdListener {

    override fun onShowComplete() {

        popupStateDelegate.value = false
        // The popup is closed first, then the next interstitial is loaded for a later showing.
        interstitialAdManager.load( activity )
    }
}
