/*
 * Runs after each committed composition of the screen content and copies the constraints just
 * built in the layout scope, so they can seed the start and end states or be passed on through the
 * channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class LottoSetTH10ScreenConstraintSetEffect(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        // The container object is cloned so the captured set is a separate object from the one the
        // scope goes on editing.
        val set = RawConstraintSet(scope.containerObject.clone())
        // The first composition seeds both states; later ones hand the new set to the channel
        if (start.value != null && end.value != null) {
            // trySend does not suspend; if the channel cannot take the set, the failure result is
            // ignored.
            channel.trySend(set)
        } else {
            start.value = set
            end.value = start.value
        }
    }
}
