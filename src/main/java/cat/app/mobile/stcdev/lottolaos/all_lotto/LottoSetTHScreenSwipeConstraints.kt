/*
 * Constrains the swipe area from the top menu's bottom down to either the ad banner's top or the
 * parent's bottom, across the parent's full width. Both dimensions fill the constraints, so the
 * area takes exactly the space left between those anchors.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoSetTH

internal class LottoSetTHScreenSwipeConstraints(
    private val topMenu: ConstrainedLayoutReference,
    private val uiState: AppScreenUiState,
    private val ad: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(anchor = topMenu.bottom)
        constrainScope.start.linkTo(anchor = constrainScope.parent.start)
        constrainScope.end.linkTo(anchor = constrainScope.parent.end)
        /* Leave room for the banner only when it is shown below */
        if (uiState.statusLottoSetTH is StatusLottoSetTH.success) {
            constrainScope.bottom.linkTo(anchor = ad.top)
        } else {
            // Every status other than success ends here, including error, where no banner is
            // composed at all.
            constrainScope.bottom.linkTo(anchor = constrainScope.parent.bottom)
        }
        constrainScope.width = Dimension.fillToConstraints
        // Needs both vertical anchors above; with only one, fillToConstraints has no span to fill.
        constrainScope.height = Dimension.fillToConstraints
    }
}
