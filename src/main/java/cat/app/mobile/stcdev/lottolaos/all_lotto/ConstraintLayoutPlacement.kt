/*
 * Wraps a ConstraintLayout Measurer as a placement function that, given a PlacementScope, lays out
 * the held measurables through the measurer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

@Suppress("unused")
class ConstraintLayoutPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : (Placeable.PlacementScope)->Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // with(measurer) puts the measurer in scope as a receiver, so performLayout can be called
        // on the placement scope.
        with(measurer) { scope.performLayout(measurables) }
    }
}
