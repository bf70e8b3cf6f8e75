/*
 * Supplies a constrain block that pins an element to its parent's bottom, with a height read from
 * the shared ad-height state.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private class LottoHanoyAdhocScreenHeightConstraint(
    private val adHeight: MutableIntState) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(c: ConstrainScope) {
        c.bottom.linkTo(c.parent.bottom)
        // The stored integer is taken as dp, so 50 gives 50.dp, read each time the block runs.
        c.height = Dimension.value(adHeight.intValue.dp)
    }
}
