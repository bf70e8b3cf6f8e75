/*
 * Lays out one Malay lottery result row inside a ConstraintLayout scope: the date at the top, the
 * two results side by side below it, and a fixed caption centred under each result. Each
 * composition writes the content tracker, clears the scope, and rebuilds every ref and constraint.
 * It then compares the scope's helper hash from before the rebuild with the one after it, and if
 * they differ it calls onHelpersChanged as a side effect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import cat.app.mobile.stcdev.lottolaos.retrofit.LottoMalay

private class ColumnItem_lottoMalay_Layout(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val malay: LottoMalay,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // This is read before reset so that the check at the end can tell whether rebuilding the
        // constraints changed the helpers.
        val helpersHashCode = scope.helpersHashCode
        // Reset clears the refs and constraints from the previous pass, so createRefs below starts
        // from nothing.
        scope.reset()
        with(scope) {
            val (date_ref, result_1_ref, result_2_ref, title_1_ref, title_2_ref, title_3_ref, title_4_ref) = scope.createRefs()
            Text(text = malay.date.toString(), modifier = Modifier
                .padding(8.dp)
                .constrainAs(date_ref) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }, color = Color.Gray, fontSize = 16.sp)
            // Unlike the date, the result and caption texts chain onto the caller's modifier, so
            // its settings apply to each of them.
            Text(text = malay.result_1.toString(), modifier
                .padding(8.dp)
                .constrainAs(result_1_ref) {
                    top.linkTo(date_ref.bottom)
                    start.linkTo(parent.start)
                }, color = MaterialTheme.colorScheme.onSurface, fontSize = 34.sp)
            Text(text = malay.result_2.toString(), modifier
                .padding(8.dp)
                .constrainAs(result_2_ref) {
                    // Matching the first result's top and starting at its end puts the second
                    // result to its right on the same row.
                    top.linkTo(result_1_ref.top)
                    start.linkTo(result_1_ref.end)
                }, color = MaterialTheme.colorScheme.onSurface, fontSize = 34.sp)
            Text(text = "3 ตัวบน",
                modifier.constrainAs(title_2_ref) {
                    // Linking both start and end to the first result centres the caption under it.
                    top.linkTo(result_1_ref.bottom)
                    start.linkTo(result_1_ref.start)
                    end.linkTo(result_1_ref.end)
                },
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 14.sp)
            Text(text = "2 ตัวล่าง",
                modifier.constrainAs(title_3_ref) {
                    top.linkTo(result_2_ref.bottom)
                    start.linkTo(result_2_ref.start)
                    end.linkTo(result_2_ref.end)
                },
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 14.sp)
        }
        if (scope.helpersHashCode != helpersHashCode) {
            // SideEffect runs only after composition succeeds, so the callback fires once this
            // pass is committed.
            SideEffect(effect = onHelpersChanged)
        }
    }
}
