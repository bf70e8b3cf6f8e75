/*
 * Constraint block that fills the full parent width below yymmdd. The element ends above ad when
 * the lotto status is success and at the parent bottom otherwise.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoSetTH10

internal class DateConstraints(
    private val yymmdd: ConstrainedLayoutReference,
    private val uiState: AppScreenUiState,
    private val ad: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        with(constrain) {
            top.linkTo(yymmdd.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // The element ends at ad only in the success state, so for any other status it
            // stretches to the parent bottom.
            if (
                uiState.statusLottoSetTH10 is StatusLottoSetTH10.success
            ) bottom.linkTo(ad.top) else bottom.linkTo(parent.bottom)
            // fillToConstraints sizes the element to span exactly between the linked edges.
            height = Dimension.fillToConstraints
            width = Dimension.fillToConstraints
        }
    }
}
