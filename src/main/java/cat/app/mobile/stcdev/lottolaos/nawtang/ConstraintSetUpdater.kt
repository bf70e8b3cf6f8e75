/*
 * Snapshots the ConstraintLayout scope's container as a raw constraint set. While either the start
 * or end state is null, the snapshot seeds both; after that each snapshot goes to the channel
 * instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * 約束集更新器：將目前的 ConstraintLayoutScope 克隆為 RawConstraintSet；
 * 起始或結束約束集尚未設定時同時設為兩者，否則發送至 Channel
 *
 */
class ConstraintSetUpdater(
    private val scope : ConstraintLayoutScope,
    private val start : MutableState<RawConstraintSet?>,
    private val end : MutableState<RawConstraintSet?>,
    private val channel : Channel<RawConstraintSet>
) : () -> Unit {

    override fun invoke() {

        val container = scope.containerObject
        val rawSet = RawConstraintSet( container.clone() )

        if( start.value == null || end.value == null ) {
            start.value = rawSet
            end.value = start.value
        } else {
            // trySend never suspends, and its result is ignored, so a send the channel rejects
            // drops that snapshot.
            channel.trySend( rawSet )
        }
    }
}
