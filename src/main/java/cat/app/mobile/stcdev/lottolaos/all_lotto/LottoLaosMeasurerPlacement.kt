/*
 * Runs the measurer's layout pass over the given measurables inside a placement scope, so it can
 * serve as a placement block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class LottoLaosMeasurerPlacement(private val measurer: Measurer, private val measurables: List<Measurable>) :
    Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        // performLayout is an extension on PlacementScope declared in Measurer, so with(measurer)
        // brings it into scope.
        with(measurer) { placementScope.performLayout(measurables) }
    }
}
