/*
 * Constraint block that pins a layout element to its parent's bottom, with a height taken from
 * shared integer state.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal class AdHeightConstraints(
    private val adHeight: MutableIntState
) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        with(constrain) {
            bottom.linkTo(parent.bottom)
            // The height is read from the state each time the block runs, so a value of 50 gives
            // 50.dp.
            height = Dimension.value(
                adHeight.intValue.dp
            )
        }
    }
}
