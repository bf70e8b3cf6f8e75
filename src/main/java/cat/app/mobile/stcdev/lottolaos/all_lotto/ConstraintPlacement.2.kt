package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

private class ConstraintPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(it: Placeable.PlacementScope) {
        // The measurer places every measurable within the given placement scope.
        measurer.performLayout(it, measurables)
    }
}
