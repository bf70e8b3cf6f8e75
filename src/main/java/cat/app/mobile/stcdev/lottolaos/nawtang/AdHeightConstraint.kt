/*
 * Pins an element to the parent's bottom, with a height read from an int state.
 */
package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal class AdHeightConstraint(
    private val adHeight: MutableIntState
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(
            anchor = scope.parent.bottom
        )
        // The int is taken as dp, so 50 gives a fixed 50.dp height.
        scope.height = Dimension.value(
            dp = adHeight.intValue.dp
        )
    }
}
