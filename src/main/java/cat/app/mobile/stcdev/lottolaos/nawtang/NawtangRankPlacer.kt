/*
 * Acts as the placement step of a ConstraintLayout measure pass, letting the Measurer place the
 * given measurables inside the current PlacementScope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class NawtangRankPlacer(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
): Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        // performLayout is an extension on PlacementScope defined inside Measurer, so it needs the
        // measurer as a receiver.
        with(measurer) {
            scope.performLayout(measurables)
        }
    }
}
