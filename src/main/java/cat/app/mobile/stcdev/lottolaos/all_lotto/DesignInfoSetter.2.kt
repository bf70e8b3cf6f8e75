package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

private class DesignInfoSetter(
    private val measurer: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {
        // This node's semantics expose the measurer as its design info provider.
        it.designInfoProvider = measurer
    }
}
