/*
 * Measures and places the constraint layout by passing the work to the shared Measurer. The
 * Measurer first solves the constraint set against the children and the incoming constraints to
 * get a size, then places the children in layout. The two state values are read only so that a
 * change to either of them makes Compose measure again.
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

class LottoHanoySPMeasurePolicy (
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Unit>
): MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // The value is thrown away; reading it during measure subscribes this pass to the writes
        // made in LottoHanoySPConstraintContent.
        contentTracker.value
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel
        )
        // This read is also only a subscription, so a change to this state requests a fresh
        // measure.
        remeasureRequesterState.value
        return layout(size.width, size.height) {
            // performLayout places each child at the position computed by performMeasure, so it
            // must run after that call.
            with(measurer) { this.performLayout(measurables) }
        }
    }
}
