/*
 * Lays out one lottery result inside a shared ConstraintLayout scope: a gray date, two large
 * result values from hanoySP and two small labels. Each is placed through constrainAs with a
 * constraint block. Each composition sets contentTracker and records the scope's helpersHashCode
 * before resetting the scope and creating five refs. Once the Texts are placed, a changed hash
 * schedules onHelpersChanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import cat.app.mobile.stcdev.lottolaos.retrofit.LottoHanoySP

class ColumnItemContent(
    private val contentTracker: MutableState<Unit?>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val hanoySP: LottoHanoySP,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        // Sets the shared tracker to Unit on every composition, so code reading contentTracker
        // sees that this content has composed at least once.
        contentTracker.value = Unit
        // Captured before reset and before any constraints are added, so the check at the end can
        // tell whether this composition changed the scope's helpers.
        val helpersHashCode = scope.helpersHashCode
        // Reset comes before createRefs so the refs below start from the scope's initial state and
        // are not added to those of the previous composition.
        scope.reset()

        // Five refs, one per Text below, taken by destructuring in this fixed order.
        val (date, result1, result2, hint1, hint2) = scope.createRefs()
        with(scope) {
            Text(
                text = hanoySP.date.toString(),
                modifier =
                    Modifier
                        .padding(8.dp)
                        .constrainAs(
                            ref = date,
                        ) {
                            constrainDate()
                        },
                color = Color.Gray,
                fontSize = 16.sp,
            )
            Text(
                text = hanoySP.result_1.toString(),
                modifier =
                    modifier
                        .padding(8.dp)
                        .constrainAs(
                            ref = result1,
                            constrainBlock = remember(date) { ColumnItemFirstConstraint(date) },
                        ),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 34.sp,
            )
            Text(
                text = hanoySP.result_2.toString(),
                modifier =
                    modifier
                        .padding(8.dp)
                        .constrainAs(
                            ref = result2,
                            constrainBlock = remember(result1) { ColumnItemSecondConstraint(result1) },
                        ),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 34.sp,
            )
            Text(
                text = "3 ตัวบน",
                modifier =
                    modifier
                        .constrainAs(
                            hint1,
                            remember(result1) { ColumnItemUpperLabelConstraint(result1) },
                        ),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 14.sp,
            )
            Text(
                text = "2 ตัวล่าง",
                modifier =
                    modifier
                        .constrainAs(
                            hint2,
                            remember(result2) { ColumnItemLowerLabelConstraint(result2) },
                        ),
                color =
                    MaterialTheme.colorScheme.onSurface,
                fontSize = 14.sp,
            )
        }
        // Runs only when the hash differs, for example when the helpers added during this
        // composition differ from the previous ones.
        if (scope.helpersHashCode != helpersHashCode) {
            // SideEffect defers the callback until the composition is committed, so
            // onHelpersChanged never runs for a composition that is discarded.
            SideEffect(onHelpersChanged)
        }
    }
}
