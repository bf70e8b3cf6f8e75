/*
 * Constraint block for the main content: it spans the parent's full width and the vertical gap
 * from the bottom of topBar down to the top of ad.
 */
package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class NawtangTodayConstrainBelowTopBar(
    val topBar: ConstrainedLayoutReference, val ad: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(targetRef: ConstrainScope) {
        targetRef.top.linkTo(topBar.bottom)
        targetRef.start.linkTo(targetRef.parent.start)
        targetRef.end.linkTo(targetRef.parent.end)
        targetRef.bottom.linkTo(ad.top)

        // fillToConstraints makes both sizes follow the links above, so a taller ad slot leaves
        // the content less height.
        targetRef.width = Dimension.fillToConstraints
        targetRef.height = Dimension.fillToConstraints
    }
}
