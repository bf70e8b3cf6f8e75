/*
 * Gives a rolling-number effect by writing each string of the list into output7State, which is
 * left showing the last one. It must run in a coroutine.
 */
package cat.app.mobile.stcdev.lottolaos.random

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Shows each entry in turn for 100 ms, and sets the flag only after the last one. An empty list
 * sets it at once. Cancellation during delay skips the flag.
 */
internal suspend fun playList7(
    list7State: MutableState<List<String>>,
    output7State: MutableState<String>,
    l7State: MutableState<Boolean>
) {
    // The list is read once at the start, so a list assigned during the run does not change it.
    for (number in list7State.value) {
        output7State.value = number
        delay(100)
    }
    l7State.value = true
}
