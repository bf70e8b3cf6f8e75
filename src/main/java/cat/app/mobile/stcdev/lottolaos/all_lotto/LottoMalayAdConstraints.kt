/*
 * Places an element below topMenu and stretches it across the full parent width. Its height fills
 * whatever space lies between its top and bottom anchors. The bottom anchor depends on the Malay
 * lotto status at the moment the constraints are applied.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

internal class LottoMalayAdConstraints(
    private val topMenu: androidx.constraintlayout.compose.ConstrainedLayoutReference,
    private val uiState: cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState,
    private val ad: androidx.constraintlayout.compose.ConstrainedLayoutReference
) : (androidx.constraintlayout.compose.ConstrainScope) -> Unit {
    override fun invoke(constrainAs: androidx.constraintlayout.compose.ConstrainScope) {
        constrainAs.top.linkTo(topMenu.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // On success the element stops at the top of the ad. In loading, error or any other state
        // it runs down to the parent bottom.
        if (uiState.statusLottoMalay is cat.app.mobile.stcdev.lottolaos.app.StatusLottoMalay.success) {
            constrainAs.bottom.linkTo(ad.top)
        } else {
            constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        }
        constrainAs.width = androidx.constraintlayout.compose.Dimension.fillToConstraints
        constrainAs.height = androidx.constraintlayout.compose.Dimension.fillToConstraints
    }
}
