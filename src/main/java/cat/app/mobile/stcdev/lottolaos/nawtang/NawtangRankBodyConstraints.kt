/*
 * Constrains the body below the top bar reference and to the parent's start, end and bottom,
 * sizing both width and height with fillToConstraints so it fills exactly that area.
 */
package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Fills the remaining area under the top bar without overlapping it.
 */
internal class NawtangRankBodyConstraints(
    private val topBar: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(topBar.bottom)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        // Without fillToConstraints these links would only position the body, not stretch it.
        constrainScope.width = Dimension.fillToConstraints
        constrainScope.height = Dimension.fillToConstraints
    }
}
