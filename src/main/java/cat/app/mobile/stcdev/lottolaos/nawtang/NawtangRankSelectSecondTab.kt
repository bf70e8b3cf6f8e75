/*
 * Click handler that writes 1 into the shared selectedTabIndex state, choosing the second tab.
 */
package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.compose.runtime.MutableIntState

internal class NawtangRankSelectSecondTab(
    private val selectedTabIndex: MutableIntState,
) : Function0<Unit> {
    override fun invoke() {
        selectedTabIndex.intValue = 1
    }
}
