/*
 * Shows each string of list5State in output5State, 100 ms apart, then marks l5State done.
 */
package cat.app.mobile.stcdev.lottolaos.random

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun playList5(
    list5State: MutableState<List<String>>,
    output5State: MutableState<String>,
    l5State: MutableState<Boolean>
) {
    for (number in list5State.value) {
        output5State.value = number
        delay(100L)
    }
    // With an empty list this is set at once.
    l5State.value = true
}
