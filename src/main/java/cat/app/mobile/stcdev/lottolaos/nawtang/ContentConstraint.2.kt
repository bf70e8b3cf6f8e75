package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * 定義 Content 的約束條件：位於 TopBar 與 Ad 之間
 *
 */
class ContentConstraint(
    private val topBar : ConstrainedLayoutReference,
    private val ad : ConstrainedLayoutReference
) : ( ConstrainScope ) -> Unit {

    override fun invoke( content : ConstrainScope ) {

        content.top.linkTo( topBar.bottom )
        content.start.linkTo( content.parent.start )
        content.end.linkTo( content.parent.end )
        content.bottom.linkTo( ad.top )
        // Both dimensions fill the space between the links, so content stretches from the top
        // bar's bottom to the ad's top.
        content.width = Dimension.fillToConstraints
        content.height = Dimension.fillToConstraints
    }
}
