/*
 * Pins an element to all four edges of the swipe reference so that it covers exactly the swipe
 * area.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class SwipeConstraints(
    private val swipe: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(it: ConstrainScope) {
        it.top.linkTo(swipe.top)
        it.start.linkTo(swipe.start)
        it.end.linkTo(swipe.end)
        it.bottom.linkTo(swipe.bottom)
        // fillToConstraints lets the linked edges set the size; otherwise the element would keep
        // its own size between them.
        it.height = Dimension.fillToConstraints
        it.width = Dimension.fillToConstraints
    }
}
