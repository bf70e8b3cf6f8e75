/*
 * Fills a LazyColumn with one row per result in the successful Malay lotto status, and draws each
 * row through LottoMalayItemContent.
 */
package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.runtime.internal.composableLambdaInstance

internal class LottoMalayListContent(
    private val uiState: cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
) : (androidx.compose.foundation.lazy.LazyListScope) -> Unit {
    override fun invoke(lazyColumn: androidx.compose.foundation.lazy.LazyListScope) {
        // This cast throws ClassCastException unless statusLottoMalay is success when invoke runs.
        val status =
            uiState.statusLottoMalay as cat.app.mobile.stcdev.lottolaos.app.StatusLottoMalay.success
        val localList = status.list
        // A null key leaves rows identified by position. Every row's content type is null because
        // of LottoMalayItemDefaultKey.
        lazyColumn.items(
            localList.size,
            null,
            LottoMalayItemContentType(LottoMalayItemDefaultKey, localList),
            { LottoMalayItemContent(localList)(this, it) }
        )
    }

}
