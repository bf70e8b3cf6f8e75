/*
 * Constraint block that pins a child to all four edges of the swipe reference and makes both
 * dimensions fill those constraints, so the child takes the swipe area's exact position and size;
 * the screen uses it for the result list.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class LottoTHGovSwipeConstraints(
    private val swipe: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(swipe.top)
        constrainScope.start.linkTo(swipe.start)
        constrainScope.end.linkTo(swipe.end)
        constrainScope.bottom.linkTo(swipe.bottom)
        constrainScope.height = Dimension.fillToConstraints
        constrainScope.width = Dimension.fillToConstraints
    }
}
