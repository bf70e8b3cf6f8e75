@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/**
 * Invoking this forces a new measure pass and marks the constraint set as needing to be rebuilt.
 */
class RemeasureRequestAction(
    /**
     * A state that when invalidated will trigger a remeasure.
     */
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        // Flipping the flag, not setting it to true, changes the value on every call, so readers
        // of the state are always invalidated.
        remeasureRequesterState.value = !remeasureRequesterState.value
        // Mark the constraint set as dirty.
        constraintSet.knownDirty = true
    }
}
