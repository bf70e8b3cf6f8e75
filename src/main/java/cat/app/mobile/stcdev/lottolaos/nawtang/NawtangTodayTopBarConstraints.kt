/*
 * Places the main content between the bottom of the top bar and the top of the ad, across the
 * parent's full width. Both sizes stretch to fill those links.
 */
package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class NawtangTodayTopBarConstraints(
    private val topBar: ConstrainedLayoutReference,
    private val ad: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(topBar.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // The content ends where the ad begins, so a taller ad leaves less height for the content.
        constrainAs.bottom.linkTo(ad.top)
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.fillToConstraints
    }
}
