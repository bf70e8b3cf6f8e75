/*
 * Picks a view from the statusLottoTHGov value in the UI state: a loading box, a network-error
 * box, or a lazy list of result rows. The list is placed with constrainAs on the caller's
 * ConstraintLayoutScope, so this must be invoked inside that layout's content, with references
 * created by that same scope.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoTHGov
import cat.app.mobile.stcdev.lottolaos.util.MessageBoxLoading
import cat.app.mobile.stcdev.lottolaos.util.MessageBoxNetworkError

internal class LottoTHGovStatusContent(
    private val uiState: AppScreenUiState,
    private val constraintScope: ConstraintLayoutScope,
    private val dataReference: ConstrainedLayoutReference,
    private val swipeReference: ConstrainedLayoutReference
) {
    @Composable
    operator fun invoke() {
        // Read once into a local so that the when checks run on a single value.
        val statusLottoTHGov = uiState.statusLottoTHGov
        // Any status type not matched below falls to the else branch and draws nothing.
        when (statusLottoTHGov) {
            is StatusLottoTHGov.loading -> MessageBoxLoading()
            is StatusLottoTHGov.error -> MessageBoxNetworkError()
            is StatusLottoTHGov.success -> {
                // Remembered per swipeReference, so recompositions with the same reference reuse
                // one constraint object instead of building a new one.
                val swipeConstraints = remember(swipeReference){ LottoTHGovSwipeConstraints(swipeReference) }
                // Each entry of the success list becomes one ColumnItemLottoTHGov row; an empty
                // list gives an empty column.
                LazyColumn(
                    modifier = with(constraintScope) { Modifier.constrainAs(dataReference, swipeConstraints) },
                    content = {
                        val list = uiState.statusLottoTHGov.list
                        items(
                            items = list,
                            itemContent = { item -> ColumnItemLottoTHGov(item) }
                        )
                    }
                )
            }
            else -> {}
        }
    }
}
