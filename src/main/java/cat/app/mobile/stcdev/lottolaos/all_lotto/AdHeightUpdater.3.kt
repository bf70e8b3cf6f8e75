package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.runtime.MutableIntState

/**
 * Writing the shared state makes readers like AdHeightConstraint recompose with the new height.
 */
internal class AdHeightUpdater(private val adHeightState: MutableIntState) : (Int) -> Unit {
    override fun invoke(adHeightDp: Int) {
        adHeightState.intValue = adHeightDp
    }
}
