@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * Called as a side effect after each composition. It snapshots the scope's constraint container
 * into a new set and stores it in start/end or sends it on.
 */
class LottoLaosConstraintSetAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : Function0<Unit> {
    override fun invoke() {
        val newSet = RawConstraintSet(scope.containerObject.clone())
        if (start.value == null || end.value == null) {
            // start or end not set yet: initialize both with the new set
            start.value = newSet
            // The first time, start and end are given the same set. Later sets go only to the
            // channel, so start and end are left unchanged here.
            end.value = start.value
        } else {
            // both already set: send the new set through the channel
            channel.trySend(newSet)
        }
    }
}
