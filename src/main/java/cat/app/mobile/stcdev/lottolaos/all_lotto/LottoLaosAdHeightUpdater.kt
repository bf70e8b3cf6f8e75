package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.runtime.MutableIntState

// Stores the reported ad height in the screen state.
internal class LottoLaosAdHeightUpdater(
    private val adHeight: MutableIntState,
) : Function1<Int, Unit> {
    override fun invoke(height: Int) {
        // Compose readers of this state observe the write and pick up the new height.
        adHeight.intValue = height
    }
}
