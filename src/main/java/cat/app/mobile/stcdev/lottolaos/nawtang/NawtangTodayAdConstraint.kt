/*
 * Constraint block for the banner slot: it pins the slot's bottom to the parent's bottom and takes
 * its height from adHeight read as dp, so a stored value of 50 gives a 50.dp slot.
 */
package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal class NawtangTodayAdConstraint(
    val adHeight: MutableIntState
) : (ConstrainScope) -> Unit {
    override fun invoke(targetRef: ConstrainScope) {
        targetRef.bottom.linkTo(targetRef.parent.bottom)
        targetRef.height = Dimension.value(adHeight.intValue.dp)
    }
}
