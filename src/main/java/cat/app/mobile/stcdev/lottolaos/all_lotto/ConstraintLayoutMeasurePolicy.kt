/*
 * Measures children by handing constraints, layout direction, the inline-DSL constraint set and
 * optimization level to a Measurer, then sizes the layout to its result and places children
 * through the same Measurer. Two Unit-valued states are read during measure so that writes to them
 * trigger a remeasure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class ConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Unit>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Reading the value subscribes this measure pass to the tracker, so any write to it
        // schedules a remeasure.
        contentTracker.value // Read state.
        val result = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel
        )
        remeasureRequesterState.value // Read value so we can be remeasured next time
        return layout(result.width, result.height) {
            // Placement uses the sizes computed by performMeasure above, so it must run after it.
            with(measurer) { this.performLayout(measurables) }
        }
    }
}
