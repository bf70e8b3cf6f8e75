/*
 * Anchors a ConstraintLayout child to its parent's bottom edge and gives it a fixed height read
 * from a shared integer state, interpreted as dp.
 */
package cat.app.mobile.stcdev.lottolaos.lotto_all_day

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal class LottoAllDayConstrainHeight(
    private val adHeight: MutableIntState
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.bottom.linkTo(anchor = constrainScope.parent.bottom)
        // The state's integer is used directly as dp, so an intValue of 50 gives a fixed 50.dp
        // height.
        constrainScope.height = Dimension.value(dp = adHeight.intValue.dp)
    }
}
