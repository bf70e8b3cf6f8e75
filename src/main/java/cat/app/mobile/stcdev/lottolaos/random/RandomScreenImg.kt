/*
 * Each invoke wraps a new randomImg() result in its own Compose mutable state.
 */
package cat.app.mobile.stcdev.lottolaos.random

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object RandomScreenImg : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        return mutableStateOf(randomImg())
    }

}
