/*
 * Sets the constraints of the content area. The top sits under the top menu and the sides fill the
 * parent. On success the bottom stops at the ad; for every other status it reaches the parent
 * bottom, so loading and error messages use the full remaining height.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoHanoySP

/**
 * Callable object of [LottoHanoySPScreen] for the constraints
 * of the content area.
 *
 * [topMenu] - [ConstrainScope.top]
 * [uiState].[statusLottoHanoySP] - [ConstrainScope.bottom]
 * [ad] - [ConstrainScope.bottom]
 */
internal class LottoHanoySPScreenContentConstraints(
    private val topMenu: ConstrainedLayoutReference,
    private val uiState: AppScreenUiState,
    private val ad: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(topMenu.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // Example: on success the area spans from the menu bottom to the ad top; while loading
            // it spans from the menu bottom to the screen bottom.
            when (uiState.statusLottoHanoySP) {
                is StatusLottoHanoySP.success -> bottom.linkTo(ad.top)
                else -> bottom.linkTo(parent.bottom)
            }
            // fillToConstraints makes the size equal the span between the linked edges.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
