/*
 * Shows each string of list6State in output6State, 100 ms apart, then marks l6State done.
 */
package cat.app.mobile.stcdev.lottolaos.random

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun playList6(
    list6State: MutableState<List<String>>,
    output6State: MutableState<String>,
    l6State: MutableState<Boolean>
) {
    for (number in list6State.value) {
        output6State.value = number
        delay(100L)
    }
    // With an empty list this is set at once.
    l6State.value = true
}
