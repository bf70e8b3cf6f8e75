/*
 * When an ad finishes showing, sets popupState to false first and then calls
 * interstitialAdManager.load with the stored activity.
 */
package cat.app.mobile.stcdev.lottolaos.nawtang

import android.app.Activity
import androidx.compose.runtime.MutableState
import cat.app.mobile.stcdev.lottolaos.admob.OnShowAdListener

internal class NawtangTodayAdCallback(
    val activity: Activity,
    val popupState: MutableState<Boolean>
) : OnShowAdListener {
    override fun onShowComplete() {
        popupState.value = false

        interstitialAdManager.load(activity)
    }
}
