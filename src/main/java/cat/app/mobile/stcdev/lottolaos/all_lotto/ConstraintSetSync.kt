/*
 * A callback that snapshots the scope's constraints by cloning containerObject into a
 * RawConstraintSet. On the first call, while start or end is null, both are set to that snapshot.
 * Later calls offer it to channel through trySend, which does not suspend.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

class ConstraintSetSync(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        val currentSet = RawConstraintSet(scope.containerObject.clone())
        if (start.value != null && end.value != null) {
            channel.trySend(currentSet)
        } else {
            // Initialize both start and end positions to the same constraint set.
            start.value = currentSet
            // end takes the same instance as start, so both hold identical constraints until a
            // later snapshot arrives on channel.
            end.value = start.value
        }
    }
}
