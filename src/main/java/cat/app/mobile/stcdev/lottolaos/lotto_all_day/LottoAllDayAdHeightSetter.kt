/*
 * Callback that stores a reported height into the shared state that the ad height constraint
 * reads.
 */
package cat.app.mobile.stcdev.lottolaos.lotto_all_day

import androidx.compose.runtime.MutableIntState

class LottoAllDayAdHeightSetter(private val adHeight: MutableIntState) : Function1<Int, Unit> {
    override fun invoke(height: Int) {
        adHeight.intValue = height
    }
}
