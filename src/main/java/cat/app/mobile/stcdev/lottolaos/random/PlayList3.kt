/*
 * Shows each string of list3State in output3State, 100 ms apart, then marks l3State done.
 */
package cat.app.mobile.stcdev.lottolaos.random

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun playList3(
    list3State: MutableState<List<String>>,
    output3State: MutableState<String>,
    l3State: MutableState<Boolean>
) {
    for (number in list3State.value) {
        output3State.value = number
        delay(100L)
    }
    // With an empty list this is set at once.
    l3State.value = true
}
