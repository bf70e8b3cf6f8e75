/*
 * Creates an observable tab index starting at 0, and each call returns a new, independent state
 * holder.
 */
package cat.app.mobile.stcdev.lottolaos.lotto_all_day

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

internal object SelectedTabIndexInit : () -> MutableIntState {

    override fun invoke(): MutableIntState {
        return mutableIntStateOf(0)
    }
}
