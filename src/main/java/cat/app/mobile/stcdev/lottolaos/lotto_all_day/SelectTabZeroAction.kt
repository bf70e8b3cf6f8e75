/*
 * Sets the shared, observable selected tab index to 0 each time it is invoked.
 */
package cat.app.mobile.stcdev.lottolaos.lotto_all_day

import androidx.compose.runtime.MutableIntState

internal class SelectTabZeroAction(
    private val selectedTabIndex: MutableIntState
) : () -> Unit {

    override fun invoke() {
        selectedTabIndex.intValue = 0
    }
}
