/*
 * Makes a view cover the swipe reference exactly: its four edges link to the swipe's edges and
 * both dimensions fill those constraints, so it takes the swipe area's position and size.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class LottoSetTHScreenContentConstraints(
    private val swipe: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(anchor = swipe.top)
        constrainScope.start.linkTo(anchor = swipe.start)
        constrainScope.end.linkTo(anchor = swipe.end)
        constrainScope.bottom.linkTo(anchor = swipe.bottom)
        constrainScope.height = Dimension.fillToConstraints
        constrainScope.width = Dimension.fillToConstraints
    }
}
