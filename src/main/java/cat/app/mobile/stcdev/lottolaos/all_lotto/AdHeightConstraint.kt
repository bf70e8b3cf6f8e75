package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/** Pins the ad area to the bottom of its parent, sized to the current ad height. */
class AdHeightConstraint(
    private val adHeight: MutableIntState
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(
            anchor = scope.parent.bottom,
        )
        // The height is read on every call rather than fixed at construction, and the int is taken
        // as dp.
        scope.height = Dimension.value(
            dp = adHeight.intValue.dp,
        )
    }

}
