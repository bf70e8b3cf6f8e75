/*
 * Wraps a ConstraintLayout Measurer and its measurables as a placement lambda that, when invoked,
 * places the children through the measurer's layout routine, reached despite its restricted
 * visibility.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package cat.app.mobile.stcdev.lottolaos.lotto_all_day

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class LottoAllDayConstraintLayoutPlacement(private val measurer: Measurer, private val measurables: List<Measurable>) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        // performLayout is called with the measurer as receiver, supplied by with(measurer), while
        // the scope passed to invoke is its extension receiver.
        with(measurer) { scope.performLayout(measurables) }
    }

}
