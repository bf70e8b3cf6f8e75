/*
 * Anchors an element to the parent's top, start and end so that it spans the full width. Bottom
 * and height are not set, so the height stays at its default.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

internal object LottoMalayFillConstraints : (androidx.constraintlayout.compose.ConstrainScope) -> Unit {
    override fun invoke(constrainAs: androidx.constraintlayout.compose.ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.width = androidx.constraintlayout.compose.Dimension.fillToConstraints
    }
}
