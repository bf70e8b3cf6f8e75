/*
 * Each call snapshots the current constraints of a ConstraintLayoutScope as a RawConstraintSet.
 * The first snapshot seeds both the start and end states. Once both are set, later snapshots go to
 * a channel instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

class LottoHanoyVIPConstraintUpdate(
    val scope: ConstraintLayoutScope,
    val start: MutableState<RawConstraintSet?>,
    val end: MutableState<RawConstraintSet?>,
    val channel: Channel<RawConstraintSet>
) : () -> Unit {
  override operator fun invoke() {
        val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())
        // Once both sets exist, further updates go through the channel
        if (start.value != null && end.value != null) {
            // trySend never suspends, so this can run from a plain non-suspending callback.
            channel.trySend(rawConstraintSet)
        } else {
            start.value = rawConstraintSet
            // After this, start and end hold the same instance.
            end.value = start.value
        }
  }
}
