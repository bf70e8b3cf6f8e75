/*
 * Constrains a content area below the top menu, spanning the parent's width, with its bottom edge
 * chosen by the screen's lottery status.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoLaos

internal class LottoLaosContentConstraint(
    private val topMenu: ConstrainedLayoutReference,
    private val uiState: AppScreenUiState,
    private val ad: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override operator fun invoke(shapeContentSize: ConstrainScope) {
        shapeContentSize.top.linkTo(topMenu.bottom)
        shapeContentSize.start.linkTo(shapeContentSize.parent.start)
        shapeContentSize.end.linkTo(shapeContentSize.parent.end)
        // Only a success status anchors the bottom to the top of ad to leave room for it; any
        // other status stretches content to the parent's bottom.
        if (uiState.statusLottoLaos is StatusLottoLaos.success) {
            shapeContentSize.bottom.linkTo(ad.top)
        } else {
            shapeContentSize.bottom.linkTo(shapeContentSize.parent.bottom)
        }
        // Fill-to-constraints on both axes sizes the area from its linked edges rather than its
        // own measurement.
        shapeContentSize.width = Dimension.fillToConstraints
        shapeContentSize.height = Dimension.fillToConstraints
    }
}
