/*
 * Attaches an element to the parent's top and stretches it across the parent's full width.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object LottoLaosTopBarConstraint : (ConstrainScope) -> Unit {
    override operator fun invoke(shapeContentSize: ConstrainScope) {
        shapeContentSize.top.linkTo(shapeContentSize.parent.top)
        shapeContentSize.start.linkTo(shapeContentSize.parent.start)
        shapeContentSize.end.linkTo(shapeContentSize.parent.end)
        // Height is left unset, so the element keeps its wrapped content height.
        shapeContentSize.width = Dimension.fillToConstraints
    }
}
