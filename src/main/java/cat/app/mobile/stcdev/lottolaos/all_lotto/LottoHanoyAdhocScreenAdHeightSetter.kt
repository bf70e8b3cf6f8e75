/*
 * Writes each received height into the shared MutableIntState, so Compose readers of that state
 * recompose.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.runtime.MutableIntState

private class LottoHanoyAdhocScreenAdHeightSetter(
    private val adHeight: MutableIntState) :
    Function1<Int, Unit> {
    override fun invoke(h: Int) {
        adHeight.intValue = h
    }
}
