/*
 * Pins the ad to the bottom of the parent, with a fixed height taken from adHeight.
 */
package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal class NawtangTodayAdHeightConstraint(
    private val adHeight: MutableIntState
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        // The value is read when this block runs and taken as dp, so 50 gives a 50dp-tall ad.
        constrainAs.height = Dimension.value(adHeight.intValue.dp)
    }
}
