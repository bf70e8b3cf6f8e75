/*
 * Snapshots the layout scope's current constraint container as a raw constraint set and is meant
 * to run as a side effect after composition. The first snapshot fills both start and end states,
 * and each later one is offered to the channel for whoever collects it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

internal class ConstraintSetCapture(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {

    override fun invoke() {
        val containerModifier = scope.containerObject
        // The container is cloned, so the snapshot does not share the object that the scope resets
        // and refills on the next composition.
        val newRawConstraintSet = RawConstraintSet(
            containerModifier.clone()
        )
        // The first snapshot seeds both states; later ones are sent through the channel
        if (start.value == null || end.value == null) {
            start.value = newRawConstraintSet
            end.value = start.value
        } else {
            // trySend never suspends; if the channel cannot take the value, this snapshot is
            // simply dropped.
            channel.trySend(newRawConstraintSet)
        }

    }
}
