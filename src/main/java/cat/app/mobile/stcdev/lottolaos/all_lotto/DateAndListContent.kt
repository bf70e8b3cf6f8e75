/*
 * Chooses the screen body from the lotto status: a loading box, a network-error box, or, on
 * success, a constrained lazy list. On success it also copies the status's current date into the
 * shared date state before laying out the list.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoSetTH10
import cat.app.mobile.stcdev.lottolaos.util.MessageBoxLoading
import cat.app.mobile.stcdev.lottolaos.util.MessageBoxNetworkError

internal class DateAndListContent(
    private val uiState: AppScreenUiState,
    private val constraintScope: ConstraintLayoutScope,
    private val data: ConstrainedLayoutReference,
    private val swipe: ConstrainedLayoutReference,
    private val dateState: MutableState<String>
) {
    @androidx.compose.runtime.Composable
    operator fun invoke() {
        // Any status other than these three draws nothing.
        when (uiState.statusLottoSetTH10) {
            is StatusLottoSetTH10.loading -> {
                MessageBoxLoading()
            }

            is StatusLottoSetTH10.error -> {
                MessageBoxNetworkError()
            }

            is StatusLottoSetTH10.success -> {
                // This is written on every recomposition that reaches the success branch, so
                // dateState always holds the latest success date.
                dateState.value =
                    uiState.statusLottoSetTH10.currentDate
                // LottoListContent casts the status to success, so it must only be built inside
                // this branch.
                LazyColumn(
                    modifier = with(constraintScope) {
                        // The constraint block is remembered with swipe as its key, so a new
                        // SwipeConstraints is made only when that reference changes.
                        Modifier.constrainAs(
                            ref = data,
                            constrainBlock = remember(swipe) { SwipeConstraints(swipe) }
                        )
                    },
                    content = LottoListContent(uiState)
                )
            }

            else -> {}
        }
    }
}
