package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

// Pins the ad to the bottom of the parent with the current ad height.
internal class LottoLaosAdHeightConstraint(
    private val adHeight: MutableIntState,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(scope.parent.bottom)
        // The stored int is used directly as dp, so 50 gives a 50.dp tall ad; 0 collapses it.
        scope.height = Dimension.value(adHeight.intValue.dp)
    }
}
