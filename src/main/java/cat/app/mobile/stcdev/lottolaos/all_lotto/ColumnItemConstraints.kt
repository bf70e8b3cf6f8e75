/*
 * Builds the placement rules for result cards as reusable ConstrainScope extensions, then wraps
 * them in function objects that hold their anchor ref. A card passes these objects to constrainAs.
 * Because each wrapper is a class with a stored ref, a caller can remember one per ref instead of
 * building a new lambda on every composition.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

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

/**
 * Linking both start and end to the parent centres the item horizontally, and its top follows the
 * given item's bottom, so repeated calls stack items downward.
 */
internal fun ConstrainScope.constrainBelow(above: ConstrainedLayoutReference) {
    top.linkTo(above.bottom)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}

/**
 * The label spans from the parent's start to the result's start and between the result's top and
 * bottom, so it is centred in the space left of the result.
 */
internal fun ConstrainScope.constrainLabelOf(result: ConstrainedLayoutReference) {
    top.linkTo(result.top)
    bottom.linkTo(result.bottom)
    start.linkTo(parent.start)
    end.linkTo(result.start)
}

/**
 * An object, because the date needs no anchor ref and one instance serves every card.
 */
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
