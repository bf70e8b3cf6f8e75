/*
 * Pins a layout element to all four edges of the given reference and stretches both sizes, so it
 * covers that element exactly, as the results list does inside the swipe area.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

fun ConstrainScope.LottoHanoyAdhocSwipeConstraints(swipe: ConstrainedLayoutReference) {
    top.linkTo(swipe.top)
    start.linkTo(swipe.start)
    end.linkTo(swipe.end)
    bottom.linkTo(swipe.bottom)
    height = Dimension.fillToConstraints
    width = Dimension.fillToConstraints
}
