/*
 * Shows each string of list2State in output2State, 100 ms apart, then marks l2State done.
 */
package cat.app.mobile.stcdev.lottolaos.random

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun playList2(
    list2State: MutableState<List<String>>,
    output2State: MutableState<String>,
    l2State: MutableState<Boolean>
) {
    for (number in list2State.value) {
        output2State.value = number
        delay(100L)
    }
    // With an empty list this is set at once.
    l2State.value = true
}
