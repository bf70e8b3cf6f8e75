package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.DisposableEffectResult

class ForeverListDisposable(
    private val scrollState: LazyListState,
    private val key: String,
    private val params: String,
) : DisposableEffectResult {

    // Keeps the scroll position so the list can be restored when it is shown again
    override fun dispose() {
        val index = scrollState.firstVisibleItemIndex
        // Offset within the first visible item, so restoring lands mid-item instead of snapping to
        // its top.
        val scroll = scrollState.firstVisibleItemScrollOffset
        // Params are stored alongside the position under this key.
        saveMap[key] = KeyParams(params, index, scroll)
    }
}
