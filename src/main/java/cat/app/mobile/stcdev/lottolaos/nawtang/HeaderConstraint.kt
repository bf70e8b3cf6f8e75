/*
 * Pins a header to the parent's top and stretches it across the parent's full width.
 */
package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal class HeaderConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top
            .linkTo(
                anchor = scope.parent.top
            )
        scope.start
            .linkTo(
                anchor = scope.parent.start
            )
        scope.end
            .linkTo(
                anchor = scope.parent.end
            )
        // Height is left unset, so the default sizing applies.
        scope.width = Dimension.fillToConstraints
    }
}
