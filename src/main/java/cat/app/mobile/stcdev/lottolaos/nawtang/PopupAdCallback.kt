/*
 * When a shown ad completes, hides the popup and asks interstitialAdManager to load again with the
 * held activity.
 */
package cat.app.mobile.stcdev.lottolaos.nawtang

import android.app.Activity
import androidx.compose.runtime.MutableState
import cat.app.mobile.stcdev.lottolaos.admob.OnShowAdListener

class PopupAdCallback internal constructor(
    private val activity: Activity,
    private val popupState: MutableState<Boolean>,
) : OnShowAdListener {
    override fun onShowComplete() {
        popupState.value = false
        interstitialAdManager.load(activity)
    }
}
