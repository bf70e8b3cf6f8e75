/*
 * Picks what to show in the lotto result area from the current UI state. It shows a loading box, a
 * network-error box, or, on success, a lazy list laid out inside a ConstraintLayout scope handed
 * in by the caller. The caller creates the data and swipe references in that scope and calls
 * invoke from inside that layout's content.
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
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoHanoyAdhoc
import cat.app.mobile.stcdev.lottolaos.retrofit.LottoHanoyAdhoc
import cat.app.mobile.stcdev.lottolaos.util.MessageBoxLoading
import cat.app.mobile.stcdev.lottolaos.util.MessageBoxNetworkError

internal class LottoHanoyAdhocScreenBody(
    private val uiState: AppScreenUiState,
    private val constraintScope: ConstraintLayoutScope,
    private val data: ConstrainedLayoutReference,
    private val swipe: ConstrainedLayoutReference,
) {

    @Composable
    fun invoke() {

        // Any status other than loading, error and success draws nothing.
        when (uiState.statusLottoHanoyAdhoc) {

            is StatusLottoHanoyAdhoc.loading -> MessageBoxLoading()

            is StatusLottoHanoyAdhoc.error -> MessageBoxNetworkError()

            is StatusLottoHanoyAdhoc.success ->
                with(constraintScope) {
                    // The list sits below the swipe reference.
                    val constrainBlock = remember(swipe) {
                        { scope: androidx.constraintlayout.compose.ConstrainScope ->
                            scope.top.linkTo(swipe.bottom)
                        }
                    }
                    // The block is remembered per swipe reference, so one lambda is reused across
                    // recompositions until swipe changes. Only the top edge is linked.
                    LazyColumn(modifier = Modifier.constrainAs(data) { constrainBlock(this) }) {
                        // Each LottoHanoyAdhoc in the success list becomes one
                        // ColumnItemLottoHanoyAdhoc row. No key is given, so rows are tracked by
                        // position, and an empty list draws no rows.
                        items(
                            items = uiState.statusLottoHanoyAdhoc.list
                        ) { item: LottoHanoyAdhoc ->
                            ColumnItemLottoHanoyAdhoc(item)
                        }
                    }
                }

            else -> Unit

        }

    }

}
