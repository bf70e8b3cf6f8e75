/*
 * Pins all four edges of the result list to the swipe area's edges.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Callable object of [LottoHanoySPScreen] for the constraints
 * of the result list.
 *
 * [swipe] - [ConstrainScope.top], [ConstrainScope.start],
 * [ConstrainScope.end], [ConstrainScope.bottom]
 */
internal class LottoHanoySPScreenSwipeConstraints(
    private val swipe: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(swipe.top)
            start.linkTo(swipe.start)
            end.linkTo(swipe.end)
            bottom.linkTo(swipe.bottom)
            // fillToConstraints makes the list exactly as tall and as wide as the swipe area, so
            // the two always share the same bounds.
            height = Dimension.fillToConstraints
            width = Dimension.fillToConstraints
        }
    }
}
