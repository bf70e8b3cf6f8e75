/*
 * Composes an ad hoc lottery result card inside a ConstraintLayout scope: a grey date, two large
 * result values, and two fixed Thai labels placed relative to those results. Each composition
 * writes contentTracker, which the measure policy reads. It then resets the scope, makes five
 * refs, and builds each child's modifier from a remembered Column* constraint block. If building
 * the constraints changed the scope's helpers hash, onHelpersChanged is scheduled as a SideEffect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import cat.app.mobile.stcdev.lottolaos.retrofit.LottoHanoyAdhoc

@Composable
fun LottoHanoyAdhocContent(contentTracker: MutableState<Unit>, scope: ConstraintLayoutScope, onHelpersChanged: () -> Unit, adhoc: LottoHanoyAdhoc, modifier: Modifier) {
    // LottoHanoyAdhocMeasurePolicy reads this state at the start of measure, which ties measuring
    // to this composition.
    contentTracker.value = Unit
    // The hash is captured before reset and constraint building so the check at the end can tell
    // whether helpers changed during this pass.
    val helpersHashCode = scope.helpersHashCode
    scope.reset()
    // The five refs are taken in this order and each one is used by exactly one of the five Text
    // calls below.
    val (dateRef, result1Ref, result2Ref, upperLabelRef, lowerLabelRef) = scope.createRefs()
    val dateModifier = with(scope) {
        // The date starts from a fresh Modifier, so the caller's modifier applies only to the
        // results and labels.
        Modifier.padding(8.dp).constrainAs(dateRef) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        }
    }
    val date = adhoc.date
    val result1Modifier = with(scope) {
        modifier.padding(8.dp).constrainAs(
            ref = result1Ref,
            constrainBlock = remember(dateRef) {
                ColumnItemFirstConstraint(dateRef)
            }
        )
    }
    val color = MaterialTheme.colorScheme.onSurface
    val result1 = adhoc.result_1
    val result2Modifier = with(scope) {
        modifier.padding(8.dp).constrainAs(
            ref = result2Ref,
            constrainBlock = remember(result1Ref) {
                ColumnItemSecondConstraint(result1Ref)
            }
        )
    }
    val result2 = adhoc.result_2

    val upperLabelModifier = with(scope) {
        modifier.constrainAs(
            ref = upperLabelRef,
            constrainBlock = remember(result1Ref) {
                ColumnItemUpperLabelConstraint(result1Ref)
            }
        )
    }

    val color2 = MaterialTheme.colorScheme.onSurface
    val upperLabel = "3 ตัวบน"
    val lowerLabelModifier = with(scope) {
        modifier.constrainAs(
            ref = lowerLabelRef,
            constrainBlock = remember(result2Ref) {
                ColumnItemLowerLabelConstraint(result2Ref)
            }
        )
    }

    Text(
        text = date.toString(),
        color = Color.Gray,
        fontSize = 16.sp,
        modifier = dateModifier
    )

    Text(
        text = result1.toString(),
        color = color,
        fontSize = 34.sp,
        modifier = result1Modifier
    )

    Text(
        text = result2.toString(),
        color = color,
        fontSize = 34.sp,
        modifier = result2Modifier
    )

    Text(
        text = upperLabel,
        color = color2,
        fontSize = 14.sp,
        modifier = upperLabelModifier
    )

    Text(
        text = "2 ตัวล่าง",
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 14.sp,
        modifier = lowerLabelModifier
    )


    // onHelpersChanged is scheduled only when helpers changed during this composition, and
    // SideEffect runs it after the composition is applied.
    if (scope.helpersHashCode != helpersHashCode) {
        SideEffect(onHelpersChanged)
    }
}
