/*
 * Each call snapshots the scope's current container object as a RawConstraintSet. The first call
 * seeds the shared start and end states, and later calls push snapshots onto the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package cat.app.mobile.stcdev.lottolaos.lotto_all_day

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

class LottoAllDayConstraintSetAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {

    override fun invoke() {
        val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())
        // Once both sets exist, later changes go through the channel; the first one initialises both.
        if (start.value != null && end.value != null) {
            // trySend never suspends, and its result is ignored, so a snapshot the channel cannot
            // accept is dropped.
            channel.trySend(rawConstraintSet)
        } else {
            start.value = rawConstraintSet
            // end gets the same instance as start, so both states hold one snapshot until a later
            // set arrives.
            end.value = start.value
        }
    }
}
