/*
 * Writes each reported ad height into the held int state, replacing the previous value.
 */
package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.compose.runtime.MutableIntState

internal class AdHeightChange(
    private val adHeight: MutableIntState
) : (Int) -> Unit {
    override fun invoke(arg: Int) {
        adHeight.intValue = arg
    }
}
