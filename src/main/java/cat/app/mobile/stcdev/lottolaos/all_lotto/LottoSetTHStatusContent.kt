/*
 * Shows the LottoSetTH status area inside a ConstraintLayout that the caller owns, choosing what
 * to draw from the status in the shared UI state. Loading shows a loading box and error shows a
 * network error box. Success lists its items in a LazyColumn placed between the parent's top and
 * the swipe reference. The caller passes in the scope and both references, then invokes the
 * instance as a composable.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoSetTH
import cat.app.mobile.stcdev.lottolaos.util.MessageBoxLoading
import cat.app.mobile.stcdev.lottolaos.util.MessageBoxNetworkError

internal class LottoSetTHStatusContent(

    private val uiState: AppScreenUiState, private val constraintLayoutScope: ConstraintLayoutScope,

    private val dataRef: ConstrainedLayoutReference, private val swipeRef: ConstrainedLayoutReference

) {

    @Composable
    operator fun invoke() {
        when (val statusLottoSetTH: StatusLottoSetTH = uiState.statusLottoSetTH) {
            is StatusLottoSetTH.loading -> MessageBoxLoading()
            is StatusLottoSetTH.error -> MessageBoxNetworkError()
            is StatusLottoSetTH.success -> {
                // The block is remembered with swipeRef as its key, so a new constraint lambda is
                // built only when that reference changes.
                val constrainBlock: ConstrainScope.() -> Unit = remember(swipeRef) {
                    {
                        top.linkTo(parent.top)
                        // Ending at swipeRef's top keeps the list from running under the swipe
                        // area.
                        bottom.linkTo(swipeRef.top)
                    }
                }
                LazyColumn(
                    modifier = with(constraintLayoutScope) {
                        Modifier.constrainAs(ref = dataRef, constrainBlock = constrainBlock)
                    }
                ) {
                    // The cast reads uiState again and can only succeed because this branch
                    // already matched success.
                    items(items = (uiState.statusLottoSetTH as StatusLottoSetTH.success).list) {
                        ColumnItemLottoSetTH(it)
                    }
                }
            }
            else -> {}
        }

    }
}
