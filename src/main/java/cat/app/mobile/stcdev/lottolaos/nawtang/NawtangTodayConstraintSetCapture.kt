/*
 * Captures the constraint set in a ConstraintLayoutScope by cloning its container object. The
 * first capture fills both start and end, and every later capture is sent on the channel for a
 * consumer. The suppressions permit the library-internal members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class NawtangTodayConstraintSetCapture(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val set = RawConstraintSet(scope.containerObject.clone())
        // The first snapshot seeds both states; later ones are sent through the channel
        if (start.value == null || end.value == null) {
            start.value = set
            // end gets the same instance as start, not a separate copy.
            end.value = start.value
        } else {
            // trySend never suspends, and its result is ignored, so a set the channel cannot
            // accept is dropped.
            channel.trySend(set)
        }
    }
}
