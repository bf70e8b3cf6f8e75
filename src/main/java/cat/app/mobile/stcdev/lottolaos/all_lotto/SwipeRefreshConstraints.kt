/*
 * Places the pull-to-refresh area below the top bar across the full parent width. Its bottom rests
 * on the ad banner only when the Hanoy VIP status is success.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoHanoyVIP

internal class SwipeRefreshConstraints(
    private val topMenu: ConstrainedLayoutReference,
    private val uiState: AppScreenUiState,
    private val ad: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(it: ConstrainScope) {
        it.top.linkTo(topMenu.bottom)
        it.start.linkTo(it.parent.start)
        it.end.linkTo(it.parent.end)
        // Any other status, including error where the screen drops the banner, sends the bottom
        // edge to the parent.
        when {
            uiState.statusLottoHanoyVIP is StatusLottoHanoyVIP.success -> it.bottom.linkTo(ad.top)
            else -> it.bottom.linkTo(it.parent.bottom)
        }
        it.width = Dimension.fillToConstraints
        // The height fills the space between the top bar's bottom and the chosen anchor.
        it.height = Dimension.fillToConstraints
    }
}
