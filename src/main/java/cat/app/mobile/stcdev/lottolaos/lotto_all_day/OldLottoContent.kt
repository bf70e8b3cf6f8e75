/*
 * Renders a centred column with a fixed heading and, beneath it, the date from the UI state's
 * older all-day status when that status is the success case, or a dash placeholder otherwise. The
 * status is read from the wrapped uiState each time the content composes.
 */
package cat.app.mobile.stcdev.lottolaos.lotto_all_day

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoAlldayOld

internal class OldLottoContent(
    private val uiState: AppScreenUiState
) {

    /**
     * As a composable operator invoke, an instance is called like a function from composable code,
     * for example OldLottoContent(state)().
     */
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "เมื่อวาน",
                fontSize = 14.sp,
                fontFamily = FontFamily.Monospace
            )
            // The type check smart-casts statusLottoAllDayOld to the success case, which is what
            // lets the next line read its date.
            if (uiState.statusLottoAllDayOld is StatusLottoAlldayOld.success) {
                val date = uiState.statusLottoAllDayOld.date
                Text(
                    text = date,
                    fontSize = 10.sp,
                    fontFamily = FontFamily.Monospace
                )
            } else {
                // Every non-success status lands here and shows a fixed placeholder at the same
                // 10sp size as the date.
                Text(
                    text = "---",
                    fontSize = 10.sp,
                    fontFamily = FontFamily.Monospace
                )
            }
        }
    }
}
