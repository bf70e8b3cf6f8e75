/*
 * Callback that stores a reported height into shared integer state, replacing any earlier value.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.runtime.MutableIntState

private class LottoTHGovAdHeightSetter(private val adHeight: MutableIntState) : (Int) -> Unit {
    override fun invoke(height: Int) {
        adHeight.intValue = height
    }
}
