/*
 * Shows the results area for the current load status in the UI state. It draws a loading message,
 * a network-error message, or a lazy list of result rows placed with the swipe-refresh reference.
 * Any other status draws nothing.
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
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoLaos
import cat.app.mobile.stcdev.lottolaos.util.MessageBoxLoading
import cat.app.mobile.stcdev.lottolaos.util.MessageBoxNetworkError

@Composable
internal fun ConstraintLayoutScope.LottoLaosStatusContent(
    uiState: AppScreenUiState,
    data: ConstrainedLayoutReference,
    swipeRefresh: ConstrainedLayoutReference,
) {
    // Binding the status lets the success branch read its list through a smart cast.
    when (val status = uiState.statusLottoLaos) {
        is StatusLottoLaos.loading -> MessageBoxLoading()
        is StatusLottoLaos.error -> MessageBoxNetworkError()
        is StatusLottoLaos.success -> {
            LazyColumn(
                modifier = Modifier.constrainAs(
                    ref = data,
                    constrainBlock = remember(swipeRefresh) {
                        // Because it is keyed on swipeRefresh, the same constraint object is kept
                        // across recompositions until that reference changes.
                        LottoLaosSwipeConstraint(swipeRefresh)
                    }
                )
            ) {
                // Each list entry gets one row, so an empty list gives an empty column.
                items(status.list) {
                    ColumnItemLottoLaos(it)
                }
            }
        }
        else -> Unit
    }
}
