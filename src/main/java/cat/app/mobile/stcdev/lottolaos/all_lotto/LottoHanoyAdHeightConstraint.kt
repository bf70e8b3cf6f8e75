/*
 * Pins an ad slot to the bottom of its parent and sizes its height from a MutableIntState.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal class LottoHanoyAdHeightConstraint(
    private val adHeight: MutableIntState,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        // The state is read on each call, so a stored 0 gives a zero-height slot.
        constrainScope.height = Dimension.value(Dp(adHeight.intValue.toFloat()))
    }
}
