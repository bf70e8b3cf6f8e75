package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/** Pins the top bar to the parent's top and stretches it across the parent's width. */
internal object NawtangTHGovTodayConstrain : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // Makes the width span exactly between the start and end links above instead of
            // wrapping the bar's content.
            width = Dimension.fillToConstraints
        }
    }
}
