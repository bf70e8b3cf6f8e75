/*
 * Writes a reported height into the shared int state that AdBannerConstraint turns into dp.
 */
package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.compose.runtime.MutableIntState

internal class AdHeightUpdater(
    private val adHeight: MutableIntState,
) : (Int) -> Unit {
    override fun invoke(height: Int) {
        adHeight.intValue = height
    }
}
