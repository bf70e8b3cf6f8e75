/*
 * Applying this block to a SemanticsPropertyReceiver sets the shared measurer as that node's
 * design info provider.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class ColumnItemDesignInfoSemantics(
    val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
  override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        // The same Measurer that lays out the content is exposed here.
        receiver.designInfoProvider = measurer
  }
}
