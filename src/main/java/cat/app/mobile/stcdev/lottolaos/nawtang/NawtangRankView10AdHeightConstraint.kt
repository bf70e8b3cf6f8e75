package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/** Pins the banner of [NawtangRankView10] to the parent's bottom with the measured ad height. */
internal class NawtangRankView10AdHeightConstraint(
    private val adHeight: MutableIntState,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) =
        with(scope) {
            bottom.linkTo(parent.bottom)
            // The reported int is used directly as dp, so the banner has no height until it is
            // set.
            height = Dimension.value(adHeight.intValue.dp)
        }
}
