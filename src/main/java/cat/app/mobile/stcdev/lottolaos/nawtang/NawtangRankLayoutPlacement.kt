/*
 * Placement lambda for a custom layout that hands the children measured earlier to the Measurer,
 * which positions each one from the solved constraints.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

/**
 * Places the measured children of the ConstraintLayout.
 */
internal class NawtangRankLayoutPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        // with(measurer) supplies the receiver that performLayout needs as a member extension.
        with(measurer) { scope.performLayout(measurables) }
    }
}
