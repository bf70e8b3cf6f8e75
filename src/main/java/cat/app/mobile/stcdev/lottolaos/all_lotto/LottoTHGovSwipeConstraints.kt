package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class LottoTHGovSwipeConstraints(
    private val swipe: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        // Pins all four edges to the swipe area and fills between them. The list then covers
        // exactly that area.
        p1.top.linkTo(swipe.top)
        p1.start.linkTo(swipe.start)
        p1.end.linkTo(swipe.end)
        p1.bottom.linkTo(swipe.bottom)
        p1.height = Dimension.fillToConstraints
        p1.width = Dimension.fillToConstraints
    }
}
