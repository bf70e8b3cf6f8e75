/*
 * Pins an element to the parent's bottom, with a height in dp taken from a shared int state that
 * is read each time the constraints run.
 */
package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal class AdBannerConstraint(
    private val adHeight: MutableIntState,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            bottom.linkTo(parent.bottom)
            height = Dimension.value(adHeight.intValue.dp)
        }
    }
}
