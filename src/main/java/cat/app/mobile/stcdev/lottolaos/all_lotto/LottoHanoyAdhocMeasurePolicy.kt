/*
 * Measure policy for the constraint layout. It reads contentTracker, has the Measurer solve
 * constraintSet against the measurables, and then reads remeasureRequesterState. Because both
 * states are read during measure, changing either one leads to a new measure. The result is laid
 * out at the solved size, and children are placed through LottoHanoyAdhocPlacement using the same
 * Measurer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class LottoHanoyAdhocMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Read so that measuring is redone when the content changes
        contentTracker.value
        // performMeasure returns the overall size within the incoming constraints. Placement later
        // gets only the measurer and measurables, so the child results it uses are the ones held
        // by the measurer from this call.
        val layoutSize: IntSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel
        )
        // Make State Observation
        remeasureRequesterState.value

        // Placement has to follow performMeasure on the same measurer, because it reuses what that
        // call computed.
        return layout(layoutSize.width, layoutSize.height) {
            LottoHanoyAdhocPlacement(measurer, measurables)(this)
        }

    }
}
