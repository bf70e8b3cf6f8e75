/*
 * Wraps a ConstraintLayout Measurer and its measurables as a placement function, so that invoking
 * it inside a layout's placement scope places those measurables.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class ConstraintPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(placementScope: Placeable.PlacementScope) {
        // with(measurer) supplies the Measurer receiver that performLayout needs alongside the
        // placement scope.
        with(measurer) {
            placementScope.performLayout(measurables)
        }
    }
}
