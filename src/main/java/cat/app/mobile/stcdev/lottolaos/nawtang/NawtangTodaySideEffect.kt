/*
 * After a composition, wraps the constraint layout scope's container object in a RawConstraintSet.
 * On the first run it seeds both start and end with that set; on later runs it sends the set to
 * the channel instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

internal class NawtangTodaySideEffect(
    val scope: ConstraintLayoutScope,
    val start: MutableState<RawConstraintSet?>,
    val end: MutableState<RawConstraintSet?>,
    val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val target = RawConstraintSet(scope.containerObject.clone())

        // First run: start and end both become target1. Later runs: target2 and the rest go to the
        // channel while start and end stay unchanged. trySend does not suspend, and its result is
        // not checked.
        if (start.value != null && end.value != null) {
            channel.trySend(target)
        } else {
            start.value = target
            // end gets the same object as start, so after the first run both states hold one set.
            end.value = start.value
        }
    }
}
