/*
 * Pins an element's top, start and end to the parent's matching edges, leaving its bottom free.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainToParentEdges : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.top.linkTo(ref.parent.top)
        ref.start.linkTo(ref.parent.start)
        ref.end.linkTo(ref.parent.end)
    }
}
