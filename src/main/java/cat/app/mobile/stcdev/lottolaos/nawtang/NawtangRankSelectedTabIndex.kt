/*
 * Creates a new tab-index state starting at 0 on every call; callers must remember it to keep it.
 */
package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

object NawtangRankSelectedTabIndex: Function0<MutableIntState> {
    override fun invoke(): MutableIntState {
        return mutableIntStateOf(0)
    }
}
