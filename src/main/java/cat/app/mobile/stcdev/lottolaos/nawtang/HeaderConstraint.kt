package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Only top, start and end are linked, so the header's bottom stays free.
 */
private class HeaderConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top
            .linkTo(
                other = scope.parent.top
            )
        scope.start
            .linkTo(
                other = scope.parent.start
            )
        scope.end
            .linkTo(
                other = scope.parent.end
            )
        // Width spans parent start to end.
        scope.width = Dimension.fillToConstraints
    }
}
