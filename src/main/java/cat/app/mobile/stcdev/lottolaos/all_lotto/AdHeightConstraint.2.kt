package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

@Suppress("FunctionName")
internal fun AdHeightConstraint(adHeight: MutableIntState): ConstrainScope.() -> Unit {
    return {
        bottom.linkTo(parent.bottom)
        // The stored int is taken as dp, not pixels: 50 gives a 50.dp-tall slot.
        height = Dimension.value(adHeight.intValue.dp)
    }
}
