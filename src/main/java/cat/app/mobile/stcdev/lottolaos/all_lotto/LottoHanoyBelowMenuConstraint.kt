/*
 * Stretches a content area horizontally across the parent, from the bottom of the top menu down to
 * either the ad or the parent's bottom.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoHanoy

internal class LottoHanoyBelowMenuConstraint(
    private val topMenu: ConstrainedLayoutReference,
    private val uiState: AppScreenUiState,
    private val ad: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(topMenu.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // Only the success status ends the area at the ad's top; loading, error or any other
            // status extends it to the parent's bottom.
            if (uiState.statusLottoHanoy is StatusLottoHanoy.success)
                bottom.linkTo(ad.top)
            else
                bottom.linkTo(parent.bottom)

            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
