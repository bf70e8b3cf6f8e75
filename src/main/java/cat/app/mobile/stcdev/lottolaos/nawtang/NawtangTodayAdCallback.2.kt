package cat.app.mobile.stcdev.lottolaos.nawtang

import android.app.Activity
import androidx.compose.runtime.MutableState
import cat.app.mobile.stcdev.lottolaos.admob.OnShowAdListener

class NawtangTodayAdCallback(
    private val activity: Activity,
    private val popupState: MutableState<Boolean>
) : OnShowAdListener {
    /**
     * Once the ad finishes, hide the popup and load another interstitial for the next show.
     */
    override fun onShowComplete() {
        popupState.value = false
        interstitialAdManager.load(activity)
    }
}
