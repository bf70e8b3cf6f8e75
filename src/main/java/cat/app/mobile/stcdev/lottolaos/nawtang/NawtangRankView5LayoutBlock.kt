/*
 * Placement step for NawtangRankView5: the ConstraintLayout measurer positions the measured
 * children.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

/** Places the measured children of [NawtangRankView5] through the ConstraintLayout measurer. */
private class NawtangRankView5LayoutBlock(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {
    /**
     * with(measurer) is needed because performLayout is a PlacementScope extension declared inside
     * Measurer.
     */
    override fun invoke(scope: Placeable.PlacementScope) =
        with(measurer) {
            scope.performLayout(measurables)
        }
}
