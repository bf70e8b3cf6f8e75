package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Pins the top bar to the top, start and end of the parent at full width.
 */
internal object NawtangRankTopBarConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        // The width fills the space between the start and end links, so the bar always spans the
        // full parent width.
        constrainScope.width = Dimension.fillToConstraints
    }
}
