/*
 * Renders the old all-day results inside the pull-to-refresh area that LottoAllDayOldPage lays
 * out. The empty and loading states both show the loading box, and error shows the network
 * message. On success it shows a lazy list placed against the refs it was given. It only reads the
 * uiState captured at construction, so a new status needs a new instance.
 */
package cat.app.mobile.stcdev.lottolaos.lotto_all_day

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoAlldayOld
import cat.app.mobile.stcdev.lottolaos.util.MessageBoxLoading
import cat.app.mobile.stcdev.lottolaos.util.MessageBoxNetworkError


/**
 * Body shown inside the ConstraintLayout; picks what to draw from uiState.statusLottoAllDayOld.
 */
internal class LottoAllDayOldList(
    private val uiState: AppScreenUiState,
    private val layout: ConstraintLayoutScope,
    private val data: ConstrainedLayoutReference,
    private val swipe: ConstrainedLayoutReference
) {
    @Composable
    operator fun invoke() {
        when (uiState.statusLottoAllDayOld) {
            is StatusLottoAlldayOld.empty -> MessageBoxLoading()
            is StatusLottoAlldayOld.loading -> MessageBoxLoading()
            is StatusLottoAlldayOld.error -> MessageBoxNetworkError()
            is StatusLottoAlldayOld.success -> {
                // Keyed on swipe, so the same constraint block is kept across recompositions until
                // a different reference is passed.
                val constrainBlock = remember(swipe) { LottoAllDaySwipeConstraint(swipe) }
                // with(layout) supplies the ConstraintLayoutScope that constrainAs needs, and
                // LottoAllDayItemsBuilder builds the rows from the same uiState.
                LazyColumn(with(layout) { Modifier.constrainAs(data, constrainBlock) }, content = LottoAllDayItemsBuilder(uiState))
            }
        }
    }
}
