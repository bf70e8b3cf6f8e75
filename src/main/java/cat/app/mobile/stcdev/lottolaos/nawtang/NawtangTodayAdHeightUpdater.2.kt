package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.compose.runtime.MutableIntState

/**
 * Records the ad's height, which NawtangTodayAdHeightConstraint reads as dp.
 */
internal class NawtangTodayAdHeightUpdater(private val adHeight: MutableIntState) : (Int) -> Unit {
    override fun invoke(height: Int) {
        adHeight.intValue = height
    }
}
