package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

/*
 * Where the pieces of the result cards of ColumnItemContent.kt and ColumnItemContent.3.kt go: the
 * date centred on top, each result centred below the one before, each label at the start of its
 * result's row.
 */

internal fun ConstrainScope.pconstrainDateStart() {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}

internal fun ConstrainScope.pconstrainBelow(above: ConstrainedLayoutReference) {
    top.linkTo(above.bottom)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}

internal fun ConstrainScope.pconstrainLabelOf(result: ConstrainedLayoutReference) {
    top.linkTo(result.top)
    bottom.linkTo(result.bottom)
    start.linkTo(parent.start)
    end.linkTo(result.start)
}

@Suppress("UnusedReceiverParameter")
internal fun ConstraintLayoutScope.constrainResult1(date: ConstrainedLayoutReference): ConstrainScope.() -> Unit =
    { pconstrainBelow(date) }

@Suppress("UnusedReceiverParameter")
internal fun ConstraintLayoutScope.constrainResult2(result1: ConstrainedLayoutReference): ConstrainScope.() -> Unit =
    { pconstrainBelow(result1) }

internal fun ConstrainScope.pconstrainDays3(result1: ConstrainedLayoutReference) = pconstrainLabelOf(result1)

internal fun ConstrainScope.pconstrainDays2(result2: ConstrainedLayoutReference) = pconstrainLabelOf(result2)

internal object ColumnItemDateConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.pconstrainDateStart()
}

internal class ColumnItemFirstConstraint(private val date: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.pconstrainBelow(date)
}

internal class ColumnItemSecondConstraint(private val result1: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.pconstrainBelow(result1)
}

internal class ColumnItemThirdConstraint(private val result1: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.pconstrainLabelOf(result1)
}

internal class ColumnItemFifthConstraint(private val result2: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.pconstrainLabelOf(result2)
}
