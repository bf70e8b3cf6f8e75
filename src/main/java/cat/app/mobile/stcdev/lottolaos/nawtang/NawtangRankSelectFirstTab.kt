/*
 * Click handler that writes 0 into the shared selectedTabIndex state, choosing the first tab.
 */
package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.compose.runtime.MutableIntState

internal class NawtangRankSelectFirstTab(
    private val selectedTabIndex: MutableIntState,
) : Function0<Unit> {
    override fun invoke() {
        selectedTabIndex.intValue = 0
    }
}
