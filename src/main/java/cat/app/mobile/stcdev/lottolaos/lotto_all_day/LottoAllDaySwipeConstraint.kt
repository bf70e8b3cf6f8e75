/*
 * Constraint block that overlays an element on the referenced swipe element by linking all four of
 * its edges to the matching edges.
 */
package cat.app.mobile.stcdev.lottolaos.lotto_all_day

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class LottoAllDaySwipeConstraint(private val swipe: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.run {
            top.linkTo(swipe.top)
            start.linkTo(swipe.start)
            end.linkTo(swipe.end)
            bottom.linkTo(swipe.bottom)
            // fillToConstraints makes both sizes follow those links, so the element takes exactly
            // the swipe element's bounds.
            height = Dimension.fillToConstraints
            width = Dimension.fillToConstraints
        }
    }
}
