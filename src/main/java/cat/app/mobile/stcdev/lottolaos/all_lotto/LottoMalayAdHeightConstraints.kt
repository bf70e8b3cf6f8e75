/*
 * Pins an element to the bottom of the parent and gives it a fixed height, read from adHeightState
 * when the constraints are applied.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.ui.unit.dp

internal class LottoMalayAdHeightConstraints(
    private val adHeightState: androidx.compose.runtime.MutableIntState
) : (androidx.constraintlayout.compose.ConstrainScope) -> Unit {
    override fun invoke(constrainAs: androidx.constraintlayout.compose.ConstrainScope) {
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        // The stored int is used as dp, not pixels, so a value of 50 gives a slot 50.dp tall.
        constrainAs.height = androidx.constraintlayout.compose.Dimension.value(
            adHeightState.intValue.toFloat().dp
        )
    }
}
