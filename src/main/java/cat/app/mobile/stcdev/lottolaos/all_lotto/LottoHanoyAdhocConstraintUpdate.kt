/*
 * Takes a snapshot of the layout scope's current constraints as a new RawConstraintSet and
 * publishes it. The first snapshot goes into both the start and end states. Later snapshots are
 * sent on the channel instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class LottoHanoyAdhocConstraintUpdate(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
): () -> Unit {
    override fun invoke() {
        val newConstraintSet =
            RawConstraintSet(scope.containerObject.clone())
        // Both states are filled together here, so a null in either means nothing has been
        // published yet. After that, only the channel gets new sets, and start and end are left as
        // they are.
        if (start.value == null || end.value == null) {
            start.value = newConstraintSet
            end.value = start.value
        } else {
            channel.trySend(newConstraintSet)
        }
    }
}
