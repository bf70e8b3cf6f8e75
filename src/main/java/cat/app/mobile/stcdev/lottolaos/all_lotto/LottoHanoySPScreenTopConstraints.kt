package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Callable object of [LottoHanoySPScreen] for the constraints
 * of the top menu.
 */
internal object LottoHanoySPScreenTopConstraints : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // fillToConstraints makes the width span exactly from parent start to parent end, not
            // the content width.
            width = Dimension.fillToConstraints
        }
    }
}
