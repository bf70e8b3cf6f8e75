/*
 * Builds one VIP result card in a scope supplied from outside, following the same cycle as the
 * layout's own content. It marks the tracker, resets, creates refs and places the Text items, then
 * calls back if the helpers changed. Placement comes from the reusable constraint objects in
 * ColumnItemConstraints.kt rather than inline lambdas, so each constrainAs receives a remembered
 * object.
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

import cat.app.mobile.stcdev.lottolaos.retrofit.LottoHanoyVIP
import cat.app.mobile.stcdev.lottolaos.ui.theme.seed_hanoy_vip_color

/**
 * Content for one result row: the date, the two results and their labels, placed by refs from the
 * given scope.
 */
class ColumnItemVIPContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val vip: LottoHanoyVIP,
    private val modifier: Modifier
) {
  @Composable
  operator fun invoke() {
        // The measure policy reads this tracker, so writing it here ties a new measure pass to
        // each recomposition.
        contentTracker.value = Unit
        // Taken before reset so it can be compared after the refs are rebuilt.
        val helpersHashCode = scope.helpersHashCode
        // Resetting lets createRefs start over, so each recomposition hands out the same five refs
        // in order.
        scope.reset()
        with(scope) {
            val (date, result1, result2, label1, label2) = createRefs()
            // The date uses the shared ColumnItemDateConstraint object, which needs no remember
            // because there is only one instance.
            Text(vip.date.toString(), Modifier.padding(8.dp).constrainAs(date, ColumnItemDateConstraint), Color.Gray, 16.sp)
            // Each constraint is remembered against its anchor ref, so it is rebuilt only when
            // that ref changes.
            val firstConstraint = remember(date) { ColumnItemFirstConstraint(date) }
            Text(vip.result_1.toString(), modifier.padding(8.dp).constrainAs(result1, firstConstraint), seed_hanoy_vip_color, 34.sp)
            // The second result and the upper label both key on result1, so when that ref changes
            // both constraints are rebuilt in the same pass.
            val secondConstraint = remember(result1) { ColumnItemSecondConstraint(result1) }
            Text(vip.result_2.toString(), modifier.padding(8.dp).constrainAs(result2, secondConstraint), seed_hanoy_vip_color, 34.sp)
            val upperLabelConstraint = remember(result1) { ColumnItemUpperLabelConstraint(result1) }
            Text("3 ตัวบน", modifier.constrainAs(label1, upperLabelConstraint), MaterialTheme.colorScheme.onSurface, 14.sp)
            // The lower label keys on result2, the only ref it anchors to.
            val lowerLabelConstraint = remember(result2) { ColumnItemLowerLabelConstraint(result2) }
            Text("2 ตัวล่าง", modifier.constrainAs(label2, lowerLabelConstraint), MaterialTheme.colorScheme.onSurface, 14.sp)
        }
        // Helpers changed in this composition, so the callback runs after the composition is
        // applied.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(onHelpersChanged)
        }
  }
}
