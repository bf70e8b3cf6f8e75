@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * Snapshots the current constraints of [scope]. The first snapshot seeds both
 * [start] and [end]; later snapshots are sent to [channel].
 */
internal class NawtangRankConstraintSetSender(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet?>,
) : () -> Unit {
    /**
     * Runs as a SideEffect, so each call sees the constraints of a composition that has already
     * been applied.
     */
    override fun invoke() {
        val set = RawConstraintSet(scope.containerObject.clone())

        if (start.value == null || end.value == null) {
            start.value = set
            end.value = set
        } else {
            // trySend never suspends; if the channel cannot take the set right now, this snapshot
            // is dropped.
            channel.trySend(set)
        }
    }
}
