/*
 * Constrains an element to the exact bounds of the swipe reference by linking all four of its
 * edges to swipe's edges.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

internal class LottoMalaySwipeConstraints(
    private val swipe: androidx.constraintlayout.compose.ConstrainedLayoutReference
) : (androidx.constraintlayout.compose.ConstrainScope) -> Unit {
    override fun invoke(constrainAs: androidx.constraintlayout.compose.ConstrainScope) {
        constrainAs.top.linkTo(swipe.top)
        constrainAs.start.linkTo(swipe.start)
        constrainAs.end.linkTo(swipe.end)
        constrainAs.bottom.linkTo(swipe.bottom)
        // Setting fillToConstraints on both axes makes the size span swipe's edges instead of
        // wrapping the content.
        constrainAs.height = androidx.constraintlayout.compose.Dimension.fillToConstraints
        constrainAs.width = androidx.constraintlayout.compose.Dimension.fillToConstraints
    }
}
