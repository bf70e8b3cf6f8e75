/*
 * Pins an element to all four edges of swipe and fills the space between them, so it covers
 * exactly the same bounds.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class LottoLaosSwipeConstraint(private val swipe: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override operator fun invoke(shapeContentSize: ConstrainScope) {
        shapeContentSize.top.linkTo(swipe.top)
        shapeContentSize.start.linkTo(swipe.start)
        shapeContentSize.end.linkTo(swipe.end)
        shapeContentSize.bottom.linkTo(swipe.bottom)
        // Without fillToConstraints the element would keep its wrapped size and sit centered
        // between the linked edges.
        shapeContentSize.height = Dimension.fillToConstraints
        shapeContentSize.width = Dimension.fillToConstraints
    }
}
