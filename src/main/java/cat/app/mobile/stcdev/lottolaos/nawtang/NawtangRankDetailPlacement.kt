/*
 * Places measured children by delegating to the ConstraintLayout Measurer's performLayout within
 * the given placement scope. This makes it usable as the placement block of a layout call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class NawtangRankDetailPlacement(
    private val measurer: Measurer,
    private val measureElements: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(measurer) { placementScope.performLayout(measureElements) }
    }
}
