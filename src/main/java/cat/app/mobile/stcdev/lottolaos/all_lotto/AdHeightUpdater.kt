/*
 * Returns a callback that writes each height it receives into the given MutableIntState.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.runtime.MutableIntState

@Suppress("FunctionName")
internal fun AdHeightUpdater(adHeight: MutableIntState): (Int) -> Unit {
    return { h -> adHeight.intValue = h }
}
