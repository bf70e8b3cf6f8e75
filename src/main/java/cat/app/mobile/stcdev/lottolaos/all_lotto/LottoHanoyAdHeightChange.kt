/*
 * Forwards each reported ad height into a shared MutableIntState, overwriting any previous value.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.runtime.MutableIntState

internal class LottoHanoyAdHeightChange(
    private val adHeight: MutableIntState,
) : Function1<Int, Unit> {
    override fun invoke(height: Int) {
        adHeight.intValue = height
    }
}
