/*
 * Chooses what this constraint layout shows for the LottoHanoyVIP status in the UI state: a
 * loading box, a network error box, or a lazy list constrained through the data and swipe
 * references.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoHanoyVIP
import cat.app.mobile.stcdev.lottolaos.util.MessageBoxLoading
import cat.app.mobile.stcdev.lottolaos.util.MessageBoxNetworkError

@Composable
internal fun ConstraintLayoutScope.LottoHanoyVIPContent(
    uiState: AppScreenUiState,
    data: ConstrainedLayoutReference,
    swipe: ConstrainedLayoutReference,
) {
    // Binding the status to item lets the success branch read its list through a smart cast, and
    // any status other than the three named ones draws nothing.
    when (val item = uiState.statusLottoHanoyVIP) {
        is StatusLottoHanoyVIP.loading -> MessageBoxLoading()

        is StatusLottoHanoyVIP.success -> {
            val list = item.list
            // Only the top is linked, to the top of swipe, so the list starts there and keeps its
            // content height.
            LazyColumn(modifier = Modifier.constrainAs(data) { top.linkTo(swipe.top) }) {
                // Each index maps to one ColumnItemLottoHanoyVIP, so an empty list gives an empty
                // column.
                items(list.size) { index -> ColumnItemLottoHanoyVIP(list[index]) }
            }
        }

        is StatusLottoHanoyVIP.error -> MessageBoxNetworkError()
        else -> {}
    }
}
