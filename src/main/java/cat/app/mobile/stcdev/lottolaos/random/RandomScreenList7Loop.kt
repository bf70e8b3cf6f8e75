package cat.app.mobile.stcdev.lottolaos.random

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Shows each entry in turn for 100 ms, and sets the flag only after the last one. An empty list
 * sets it at once. Cancellation during delay skips the flag.
 */
internal suspend fun runList7Loop(
    list7Delegate: MutableState<List<String>>,
    output7Delegate: MutableState<String>,
    l7StateDelegate: MutableState<Boolean>
) {
    for (it in list7Delegate.value) {
        output7Delegate.value = it
        delay(100)
    }
    l7StateDelegate.value = true
}
