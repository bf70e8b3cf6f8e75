/*
 * Measures and places the children of a ConstraintLayout built from the inline constraint DSL.
 * Each measure pass reads the content tracker and remeasure requester states, hands the incoming
 * constraints, layout direction, constraint set and optimization level to the shared Measurer, and
 * sizes the layout to its result. Placement then asks that same Measurer to position the
 * measurables.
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

internal class ColumnItemLottoHanoyMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Unit>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Reading the states subscribes this measure pass to their changes.
        contentTracker.value
        val measureResult =
            measurer.performMeasure(
                constraints,
                this@measure.layoutDirection,
                constraintSet,
                measurables,
                optimizationLevel,
            )
        remeasureRequesterState.value
        val size = measureResult
        // Children are placed only in the placement block, after performMeasure has run on the
        // same Measurer in this pass.
        return layout(
            width = size.width,
            height = size.height,
            placementBlock = {
                with(measurer) { this.performLayout(measurables) }
            },
        )
    }
}
