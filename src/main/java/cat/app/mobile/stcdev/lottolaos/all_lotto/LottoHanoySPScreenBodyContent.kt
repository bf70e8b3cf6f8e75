/*
 * Draws the body area for the current lottery status: a loading box, a network error box, or, on
 * success, the result list placed in the constraint layout over the swipe area. Callers supply the
 * layout scope plus the references for the data list and the swipe area.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoHanoySP
import cat.app.mobile.stcdev.lottolaos.util.MessageBoxLoading
import cat.app.mobile.stcdev.lottolaos.util.MessageBoxNetworkError

/**
 * Callable object of [LottoHanoySPScreen] for the body content.
 */
internal class LottoHanoySPScreenBodyContent(
    private val uiState: AppScreenUiState,
    private val scope: ConstraintLayoutScope,
    private val data: ConstrainedLayoutReference,
    private val swipe: ConstrainedLayoutReference
) {

    /**
     * Reads the status on each recomposition, so a status change swaps which branch is drawn.
     */
    @Composable
    operator fun invoke() {
        when (uiState.statusLottoHanoySP) {
            is StatusLottoHanoySP.loading -> {
                MessageBoxLoading()
            }
            is StatusLottoHanoySP.error -> {
                MessageBoxNetworkError()
            }
            is StatusLottoHanoySP.success -> {
                // Kept across recompositions and rebuilt only when the swipe reference changes.
                val constraints = remember(swipe) { LottoHanoySPScreenSwipeConstraints(swipe = swipe) }
                // The content object depends on this branch having the success status, because it
                // casts the status to success.
                LazyColumn(
                    modifier = with(scope) {
                        // constrainAs needs the ConstraintLayoutScope receiver, so the modifier is
                        // built inside with(scope).
                        Modifier.constrainAs(data, constraints)
                    },
                    content = LottoHanoySPScreenLazyColumnContent(uiState = uiState)
                )
            }
            else -> {}
        }
    }
}
