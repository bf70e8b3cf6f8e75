/*
 * Renders the screen body from uiState.statusLottoHanoy: a loading box, a network-error box, or on
 * success a LazyColumn of rows drawn by ColumnItemLottoHanoy. The list is placed in the given
 * ConstraintLayoutScope over the bounds of the swipe reference, so swipe must be constrained in
 * that same layout.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoHanoy
import cat.app.mobile.stcdev.lottolaos.util.MessageBoxLoading
import cat.app.mobile.stcdev.lottolaos.util.MessageBoxNetworkError

internal class LottoHanoyContent(
    private val uiState: AppScreenUiState,
    private val scope: ConstraintLayoutScope,
    private val data: ConstrainedLayoutReference,
    private val swipe: ConstrainedLayoutReference,
) {
    @Composable
    operator fun invoke() {
        // Any status other than the three handled draws nothing.
        when (val statusLottoHanoy = uiState.statusLottoHanoy) {
            is StatusLottoHanoy.loading -> MessageBoxLoading()
            is StatusLottoHanoy.error -> MessageBoxNetworkError()
            is StatusLottoHanoy.success -> {
                LazyColumn(
                    modifier = with(scope) {
                        // Linking all four edges to swipe and filling constraints makes the list
                        // occupy exactly swipe's area.
                        Modifier.constrainAs(data) {
                            top.linkTo(swipe.top)
                            start.linkTo(swipe.start)
                            end.linkTo(swipe.end)
                            bottom.linkTo(swipe.bottom)

                            height = Dimension.fillToConstraints
                            width = Dimension.fillToConstraints
                        }
                    },
                ) {
                    val items = uiState.statusLottoHanoy.list
                    // A null key makes the list key rows by position, and contentType is null for
                    // every row; an empty list simply draws no rows.
                    items(
                        items.size,
                        null,
                        { null }
                            ) { index ->
                                val item = items[index]
                                ColumnItemLottoHanoy(item)
                            }
                }
            }
            else -> {}
        }
    }
}
