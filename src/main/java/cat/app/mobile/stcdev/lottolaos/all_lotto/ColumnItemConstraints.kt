package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

/*
 * Where the pieces of the result cards of ColumnItemContent.kt and ColumnItemVIPContent.kt go: the
 * date centred on top, each result centred below the one before, each label at the start of its
 * result's row.
 */

internal fun ConstrainScope.constrainDate() {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}

internal fun ConstrainScope.constrainBelow(above: ConstrainedLayoutReference) {
    top.linkTo(above.bottom)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}

internal fun ConstrainScope.constrainLabelOf(result: ConstrainedLayoutReference) {
    top.linkTo(result.top)
    bottom.linkTo(result.bottom)
    start.linkTo(parent.start)
    end.linkTo(result.start)
}

@Suppress("UnusedReceiverParameter")
internal fun ConstraintLayoutScope.constrainResult1(date: ConstrainedLayoutReference): ConstrainScope.() -> Unit =
    { constrainBelow(date) }

@Suppress("UnusedReceiverParameter")
internal fun ConstraintLayoutScope.constrainResult2(result1: ConstrainedLayoutReference): ConstrainScope.() -> Unit =
    { constrainBelow(result1) }

internal fun ConstrainScope.constrainUpperLabel(result1: ConstrainedLayoutReference) = constrainLabelOf(result1)

internal fun ConstrainScope.constrainLowerLabel(result2: ConstrainedLayoutReference) = constrainLabelOf(result2)

internal object ColumnItemDateConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.constrainDate()
}

internal class ColumnItemFirstConstraint(private val date: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.constrainBelow(date)
}

internal class ColumnItemSecondConstraint(private val result1: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.constrainBelow(result1)
}

internal class ColumnItemUpperLabelConstraint(private val result1: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.constrainLabelOf(result1)
}

internal class ColumnItemLowerLabelConstraint(private val result2: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.constrainLabelOf(result2)
}
