/*
 * Placement block for a layout: inside the placement scope it asks the constraint Measurer to
 * position the given measurables.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class MeasurePlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(
        scope: Placeable.PlacementScope
    ) {
        // Both receivers are needed because performLayout is called with the measurer and the
        // placement scope together in scope.
        with(measurer) {
            with(scope) {
                performLayout(measurables)
            }
        }
    }
}
