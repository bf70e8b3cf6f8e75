/*
 * Fills the area between a top bar and an ad with an element stretched to the parent's width.
 */
package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ContentConstraint(
    private val topBar: ConstrainedLayoutReference,
    private val ad: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top
            .linkTo(
                anchor = topBar.bottom
            )
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.bottom
            .linkTo(
                anchor = ad.top
            )
        // fillToConstraints sizes the element to span its linked anchors, so its height follows
        // the gap from the bar's bottom to the ad's top.
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.fillToConstraints
    }
}
