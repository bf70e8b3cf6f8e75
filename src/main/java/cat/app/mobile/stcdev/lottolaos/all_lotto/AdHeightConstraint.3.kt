package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal class AdHeightConstraint(private val adHeightState: MutableIntState) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Pins the element to the parent's bottom. Its height comes from the shared state in dp,
        // so 0 collapses it and 50 gives 50.dp.
        scope.bottom.linkTo(anchor = scope.parent.bottom)
        scope.height = Dimension.value(
            dp = adHeightState.intValue.dp
        )
    }
}
