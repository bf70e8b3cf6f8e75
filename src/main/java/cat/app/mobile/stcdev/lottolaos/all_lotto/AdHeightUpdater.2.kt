package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.runtime.MutableIntState

internal class AdHeightUpdater(
    private val adHeight: MutableIntState
) : (Int) -> Unit {
    /**
     * Writes the reported height into the state that AdHeightConstraints reads.
     */
    override fun invoke(height: Int) {
        adHeight.intValue = height
    }
}
