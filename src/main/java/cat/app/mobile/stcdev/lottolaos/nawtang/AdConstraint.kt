/*
 * Constraint block that pins a composable to the parent's bottom and takes its height from shared
 * integer state.
 */
package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * 定義 Ad 區域的約束條件：貼齊底部，高度由廣告高度狀態決定
 *
 */
class AdConstraint(
    private val adHeightDelegate : MutableIntState
) : ( ConstrainScope ) -> Unit {

    override fun invoke( ad : ConstrainScope ) {

        ad.bottom.linkTo( ad.parent.bottom )
        // The state's integer is read as dp on each call, so 50 gives a 50.dp height.
        ad.height = Dimension.value(
            Dp( adHeightDelegate.intValue.toFloat() )
        )
    }
}
