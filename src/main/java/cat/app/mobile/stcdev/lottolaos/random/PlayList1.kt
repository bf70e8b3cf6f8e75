/*
 * Steps through list1State's strings, showing each in output1State for 100 ms, then sets l1State,
 * waits one second and shows the random-screen interstitial ad.
 */
package cat.app.mobile.stcdev.lottolaos.random

import android.app.Activity
import androidx.compose.runtime.MutableState
import cat.app.mobile.stcdev.lottolaos.admob.OnShowAdListener
import kotlinx.coroutines.delay

internal suspend fun playList1(
    activity: Activity,
    list1State: MutableState<List<String>>,
    output1State: MutableState<String>,
    l1State: MutableState<Boolean>,
    isShowButtonState: MutableState<Boolean>
) {
    for (number in list1State.value) {
        output1State.value = number
        delay(100L)
    }
    l1State.value = true
    delay(1000L)  // หน่วง 1 วินาที
    // isShowButtonState becomes true only inside the listener's onShowComplete callback.
    interstitialAdManager_Random.show(activity, object : OnShowAdListener {
        override fun onShowComplete() {
            isShowButtonState.value = true
        }
    })
}
