/*
 * Height callback that stores each Int it receives into adHeight, the same state
 * NawtangTodayAdConstraint reads.
 */
package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.compose.runtime.MutableIntState

internal class NawtangTodayAdHeightUpdater(
    val adHeight: MutableIntState
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        adHeight.intValue = value
    }
}
