/*
 * Callback that writes each reported height into adHeightState, overwriting the previous value
 * with no checks.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

internal class LottoMalayAdHeightSetter(
    private val adHeightState: androidx.compose.runtime.MutableIntState
) : (Int) -> Unit {
    override fun invoke(height: Int) {
        adHeightState.intValue = height
    }
}
