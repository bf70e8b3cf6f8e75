package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

import cat.app.mobile.stcdev.lottolaos.util.MessageBoxLoading
import cat.app.mobile.stcdev.lottolaos.util.MessageBoxNetworkError

/**
 * Content slot body showing loading, error or the result list depending on the Malay lotto status.
 */
internal class LottoMalayContent(
    private val uiState: cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState,
    private val scope: androidx.constraintlayout.compose.ConstraintLayoutScope,
    private val data: androidx.constraintlayout.compose.ConstrainedLayoutReference,
    private val swipe: androidx.constraintlayout.compose.ConstrainedLayoutReference
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Skips the whole body when the caller reports no change and the composer allows skipping.
        if (changed and 0xb != 0x2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1038268951,
                    changed,
                    -1,
                    "cat.app.mobile.stcdev.lottolaos.all_lotto.LottoMalayScreen.<anonymous>.<anonymous> (LottoMalayScreen.kt:92)"
                )
            }
            // Each branch opens its own replaceable group with a distinct key, so a status change
            // replaces the previous subtree.
            when (uiState.statusLottoMalay) {
                is cat.app.mobile.stcdev.lottolaos.app.StatusLottoMalay.loading -> {
                    composer.startReplaceableGroup(559119310)
                    MessageBoxLoading(composer, 0)
                    composer.endReplaceableGroup()
                }

                is cat.app.mobile.stcdev.lottolaos.app.StatusLottoMalay.error -> {
                    composer.startReplaceableGroup(559119416)
                    MessageBoxNetworkError(composer, 0)
                    composer.endReplaceableGroup()
                }

                is cat.app.mobile.stcdev.lottolaos.app.StatusLottoMalay.success -> {
                    composer.startReplaceableGroup(559119529)
                    val localSwipe = swipe
                    // Remembers the list constraints while the swipe reference stays the same
                    composer.startReplaceableGroup(1157296644)
                    sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
                    val invalid = composer.changed(localSwipe)
                    var next = composer.rememberedValue()
                    // A new constraint object is built on first composition or when the swipe
                    // reference changes; otherwise the stored one is reused.
                    if (invalid || next == androidx.compose.runtime.Composer.Empty) {
                        next = LottoMalaySwipeConstraints(localSwipe)
                        composer.updateRememberedValue(next)
                    }
                    composer.endReplaceableGroup()
                    @Suppress("UNCHECKED_CAST")
                    val afterUpdate = next as (androidx.constraintlayout.compose.ConstrainScope) -> Unit
                    val constrainAs = with(scope) {
                        Modifier.constrainAs(data, afterUpdate)
                    }
                    // The list is only composed in the success branch, which the cast in
                    // LottoMalayListContent relies on.
                    androidx.compose.foundation.lazy.LazyColumn(
                        constrainAs,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        false,
                        LottoMalayListContent(uiState),
                        composer,
                        0,
                        0xfe
                    )
                    composer.endReplaceableGroup()
                }

                else -> {
                    // Any other status renders nothing but still opens and closes a group, keeping
                    // the group structure balanced.
                    composer.startReplaceableGroup(559120239)
                    composer.endReplaceableGroup()
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

}
