/*
 * Constraint block that pins an element to the parent's bottom edge and sets its height from
 * shared integer state.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private class LottoTHGovAdHeightConstraints(private val adHeight: MutableIntState) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        // The integer counts dp units, so a value of 50 gives a height of 50.dp.
        constrainScope.height = Dimension.value(adHeight.intValue.dp)
    }
}
