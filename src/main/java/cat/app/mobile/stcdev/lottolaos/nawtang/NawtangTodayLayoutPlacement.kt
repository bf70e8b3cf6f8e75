/*
 * Placement callback for a constraint layout: when invoked, it has the Measurer place the given
 * measurables with performLayout, which the file suppression makes reachable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class NawtangTodayLayoutPlacement(private val measurer: Measurer, private val measurables: List<Measurable>): (Placeable.PlacementScope) -> Unit
{
    override fun invoke(placementScope: Placeable.PlacementScope) = with(measurer) { placementScope.performLayout(measurables) }
}
