/*
 * Shows each string of list4State in output4State, 100 ms apart, then marks l4State done.
 */
package cat.app.mobile.stcdev.lottolaos.random

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun playList4(
    list4State: MutableState<List<String>>,
    output4State: MutableState<String>,
    l4State: MutableState<Boolean>
) {
    for (number in list4State.value) {
        output4State.value = number
        delay(100L)
    }
    // With an empty list this is set at once.
    l4State.value = true
}
