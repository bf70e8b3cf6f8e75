/*
 * Load callback that calls loadAllNawtangTHGov only while the shared count is 0, then raises it,
 * so later invocations do nothing.
 */
package cat.app.mobile.stcdev.lottolaos.app

import androidx.compose.runtime.MutableIntState

internal class THGovLoadAll(
    private val appViewModel: AppViewModel,
    private val count: MutableIntState
) : () -> Unit {
    override operator fun invoke() {
        if (count.intValue == 0) {
            appViewModel.loadAllNawtangTHGov()
            count.intValue++
        }
    }
}
