@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

import cat.app.mobile.stcdev.lottolaos.retrofit.LottoHanoySP

/**
 * Composable body for one result row with five references: the date, two results and a hint under
 * each result.
 */
class ColumnItemContent(
    private val contentTracker: MutableState<Unit?>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val itInlined: LottoHanoySP,
    private val modifierInlined: Modifier,
    private val changed: Int,
) {
    @Composable
    operator fun invoke(
        composer: Composer,
        i: Int,
    ) {
        sourceInformation(composer, "C476@20692L9,481@21027L28:ConstraintLayout.kt#fysre8")
        // Skip when nothing changed since the last composition.
        if ((i and 0b1011 xor 0b0010) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Only opened when tracing is active. The matching end at the bottom uses the same
                // check, so the two stay paired.
                traceEventStart(
                    -1908965773,
                    i,
                    -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:473)",
                )
            }
            // Records that the content ran. Only the write matters; the value is not read here.
            contentTracker.value = Unit
            // Read before reset so helper changes made during this pass can be detected
            // afterwards.
            val helpersHashCode = scope.helpersHashCode
            // The scope is cleared before createRefs, so the references are rebuilt from an empty
            // scope on every pass.
            scope.reset()

            // Exactly five references are destructured here, matching the five Text children
            // below.
            val (date, result1, result2, hint1, hint2) = scope.createRefs()
            with(scope) {
                Text(
                    text = itInlined.date.toString(),
                    modifier =
                        Modifier
                            .padding(8.dp)
                            .constrainAs(
                                ref = date,
                            ) {
                                // This block is a plain lambda, so it is rebuilt on every pass,
                                // unlike the remembered blocks below.
                                pconstrainDateStart()
                            },
                    color = Color.Gray,
                    fontSize = 16.sp,
                )
                Text(
                    text = itInlined.result_1.toString(),
                    modifier =
                        modifierInlined
                            .padding(8.dp)
                            .constrainAs(
                                ref = result1,
                                constrainBlock = remember(date) { scope.constrainResult1(date) },
                            ),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 34.sp,
                )
                Text(
                    text = itInlined.result_2.toString(),
                    modifier =
                        modifierInlined
                            .padding(8.dp)
                            .constrainAs(
                                ref = result2,
                                constrainBlock = remember(result1) { scope.constrainResult2(result1) },
                            ),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 34.sp,
                )
                Text(
                    text = "3 ตัวบน",
                    modifier =
                        modifierInlined
                            .constrainAs(
                                hint1,
                                remember<ConstrainScope.() -> Unit>(result1) {
                                    { pconstrainDays3(result1) }
                                },
                            ),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 14.sp,
                )
                Text(
                    text = "2 ตัวล่าง",
                    modifier =
                        modifierInlined
                            .constrainAs(
                                hint2,
                                remember<ConstrainScope.() -> Unit>(result2) {
                                    { pconstrainDays2(result2) }
                                },
                            ),
                    color =
                        MaterialTheme.colorScheme.onSurface,
                    fontSize = 14.sp,
                )
            }
            if (scope.helpersHashCode != helpersHashCode) {
                // SideEffect runs only after this composition is applied, so the callback never
                // fires for a discarded pass.
                SideEffect(onHelpersChanged)
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
