package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.runtime.MutableIntState

/**
 * Callable object of [LottoHanoySPScreen] that updates the
 * [MutableIntState] of the ad height.
 */
internal class LottoHanoySPScreenAdHeightUpdate(
    private val adHeightState: MutableIntState
) : (Int) -> Unit {

    override fun invoke(adHeight: Int) {

        // Readers of adHeightState recompose when this write changes its value.
        adHeightState.intValue = adHeight
    }
}
