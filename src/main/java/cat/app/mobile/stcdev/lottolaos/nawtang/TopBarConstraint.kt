/*
 * Constraint block that anchors a composable to the parent's top and both horizontal edges.
 */
package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * 定義 TopBar 的約束條件
 *
 */
class TopBarConstraint : ( ConstrainScope ) -> Unit {

    override fun invoke( topBar : ConstrainScope ) {

        topBar.top.linkTo( topBar.parent.top )
        topBar.start.linkTo( topBar.parent.start )
        topBar.end.linkTo( topBar.parent.end )
        // fillToConstraints stretches the width to span between the start and end links.
        topBar.width = Dimension.fillToConstraints
    }
}
