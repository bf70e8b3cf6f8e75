/*
 * Chooses what the Malay lotto area shows from the current status: a loading box, a network-error
 * box, or, on success, a lazy list of results. The list is placed under the data reference and
 * sized to the bounds of swipe.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.ui.Modifier

import cat.app.mobile.stcdev.lottolaos.util.MessageBoxLoading
import cat.app.mobile.stcdev.lottolaos.util.MessageBoxNetworkError

internal class LottoMalayContent(
    private val uiState: cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState,
    private val scope: androidx.constraintlayout.compose.ConstraintLayoutScope,
    private val data: androidx.constraintlayout.compose.ConstrainedLayoutReference,
    private val swipe: androidx.constraintlayout.compose.ConstrainedLayoutReference
) {
    @androidx.compose.runtime.Composable
    operator fun invoke() {
        // Any status other than loading, error or success renders nothing.
        when (uiState.statusLottoMalay) {
            is cat.app.mobile.stcdev.lottolaos.app.StatusLottoMalay.loading -> MessageBoxLoading()
            is cat.app.mobile.stcdev.lottolaos.app.StatusLottoMalay.error -> MessageBoxNetworkError()
            is cat.app.mobile.stcdev.lottolaos.app.StatusLottoMalay.success -> {
                val constrainAs = with(scope) {
                    // remember keyed on swipe keeps the same constraint object across
                    // recompositions until swipe changes.
                    Modifier.constrainAs(data, androidx.compose.runtime.remember(swipe) { LottoMalaySwipeConstraints(swipe) })
                }
                // LottoMalayListContent casts the status to success when it runs, which matches
                // this branch.
                androidx.compose.foundation.lazy.LazyColumn(constrainAs, content = LottoMalayListContent(uiState))
            }
            else -> {}
        }
    }
}
