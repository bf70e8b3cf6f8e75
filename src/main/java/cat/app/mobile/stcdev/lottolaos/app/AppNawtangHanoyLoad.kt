/*
 * Callback that calls loadAllNawtangHanoy only while the shared counter is zero, then increments
 * it so repeat calls do nothing.
 */
package cat.app.mobile.stcdev.lottolaos.app

import androidx.compose.runtime.MutableIntState

class AppNawtangHanoyLoad(
    private val appViewModel: AppViewModel,
    private val count: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        if (count.intValue == 0) {
            appViewModel.loadAllNawtangHanoy()
            count.intValue++
        }
    }
}
