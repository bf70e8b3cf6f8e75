package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class SwipeConstraints(
    private val swipe: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        with(constrain) {
            // Pins all four edges to the swipe reference, so the content takes exactly its bounds.
            top.linkTo(swipe.top)
            start.linkTo(swipe.start)
            end.linkTo(swipe.end)
            bottom.linkTo(swipe.bottom)
            height = Dimension.fillToConstraints
            width = Dimension.fillToConstraints
        }
    }
}
