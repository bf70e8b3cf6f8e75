/*
 * Forces a ConstraintLayout to measure again when invoked. It flips a shared boolean that a
 * measure policy such as ColumnItemMeasurePolicy reads, and it marks the constraint set dirty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class ColumnItemRemeasureRequester(
    val remeasureRequesterState: MutableState<Boolean>,
    val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
  override operator fun invoke() {
        // Toggling the state forces the layout to measure again
        val state = remeasureRequesterState
        state.value = !state.value
        // The dirty flag is set in the same call as the toggle.
        constraintSet.knownDirty = true
  }
}
