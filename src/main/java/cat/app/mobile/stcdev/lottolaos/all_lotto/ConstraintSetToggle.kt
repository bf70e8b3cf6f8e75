/*
 * Invalidation callback: flipping a shared boolean state notifies whatever reads it, and marking
 * the inline-DSL constraint set dirty makes it rebuild its constraints.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class ConstraintSetToggle(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {

    override fun invoke() {
        val remeasureRequester = remeasureRequesterState.value
        // Only the change matters, not the value; negating guarantees a different value on every
        // call.
        remeasureRequesterState.value = !remeasureRequester
        constraintSet.knownDirty = true
    }
}
