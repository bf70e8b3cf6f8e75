package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import cat.app.mobile.stcdev.lottolaos.retrofit.LottoMalay

class LottoMalayItemContent(
    private val items: List<LottoMalay>
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        sourceInformation(composer, "C148@6730L22:LazyDsl.kt#428nma")
        // When these low bits are zero the caller gave no change info for scope, so the composer
        // is asked directly.
        var dirty = if (changed and 0xe == 0)
            changed or if (composer.changed(scope)) 0x4 else 0x2
        else changed
        // Same check for index, using the next bit group.
        if (changed and 0x70 == 0) {
            dirty = dirty or if (composer.changed(index)) 0x20 else 0x10
        }
        // Skip the item when neither scope nor index changed
        if (dirty and 0x2db != 0x92 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)"
                )
            }
            // Renders one row; the lazy list passes indices below its count, which equals
            // items.size.
            ColumnItemLottoMalay(items[index], null, composer, 8, 2)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

}
