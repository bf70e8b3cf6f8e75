/*
 * Constraint block that anchors an element to the parent's bottom and sets its height from a
 * shared int state.
 */
package cat.app.mobile.stcdev.lottolaos.lotto_all_day

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

class LottoAllDayAdHeightConstraint(private val adHeight: MutableIntState) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.run {
            bottom.linkTo(parent.bottom)
            // The stored int is treated as dp, so a value of 50 gives a height of 50.dp.
            height = Dimension.value(adHeight.intValue.dp)
        }
    }
}
