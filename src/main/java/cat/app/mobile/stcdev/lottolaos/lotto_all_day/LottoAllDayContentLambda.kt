package cat.app.mobile.stcdev.lottolaos.lotto_all_day

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoAlldayOld
import cat.app.mobile.stcdev.lottolaos.util.MessageBoxLoading
import cat.app.mobile.stcdev.lottolaos.util.MessageBoxNetworkError

import kotlin.jvm.functions.Function2

/**
 * Body shown inside the ConstraintLayout; picks what to draw from uiState.statusLottoAllDayOld.
 */
internal class LottoAllDayContentLambda(
    private val uiState: AppScreenUiState,
    private val layout: ConstraintLayoutScope,
    private val data: ConstrainedLayoutReference,
    private val swipe: ConstrainedLayoutReference
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // With the masked change flags equal to 2 and skipping allowed, nothing below runs and the
        // earlier output is kept.
        if ((changed and 0x0000000b) == 0x00000002 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) traceEventStart(995584287, changed, -1, "cat.app.mobile.stcdev.lottolaos.lotto_all_day.LottoAllDay_2.<anonymous>.<anonymous> (LottoAllDayScreen.kt:254)")
            val status = uiState.statusLottoAllDayOld
            when {
                // Empty and loading both show the loading box.
                status is StatusLottoAlldayOld.empty -> {
                    // Each branch opens a group with its own key, so a status change replaces the
                    // earlier branch's content instead of reusing it.
                    composer.startReplaceableGroup(-607108385)
                    MessageBoxLoading(composer, 0)
                    composer.endReplaceableGroup()
                }

                status is StatusLottoAlldayOld.loading -> {
                    composer.startReplaceableGroup(-607108273)
                    MessageBoxLoading(composer, 0)
                    composer.endReplaceableGroup()
                }

                status is StatusLottoAlldayOld.error -> {
                    composer.startReplaceableGroup(-607108163)
                    MessageBoxNetworkError(composer, 0)
                    composer.endReplaceableGroup()
                }

                status is StatusLottoAlldayOld.success -> {
                    composer.startReplaceableGroup(-607108046)
                    val modifier = Modifier
                    val dataRef = data
                    val swipeRef = swipe
                    composer.startReplaceableGroup(1157296644)
                    sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
                    val swipeChanged = composer.changed(swipeRef)
                    var constrainBlock = composer.rememberedValue()
                    // The constrain block is rebuilt only when the swipe reference changed or no
                    // value is stored yet; otherwise the stored instance is reused.
                    if (swipeChanged || constrainBlock === Composer.Empty) {
                        val constraint = LottoAllDaySwipeConstraint(swipeRef)
                        val value = constraint
                        composer.updateRememberedValue(value)
                        constrainBlock = value
                    }
                    composer.endReplaceableGroup()
                    // The cast holds because this group only ever stores a
                    // LottoAllDaySwipeConstraint.
                    @Suppress("UNCHECKED_CAST")
                    LazyColumn(with(layout) { modifier.constrainAs(dataRef, constrainBlock as ConstrainScope.() -> Unit) }, null, null, false, null, null, null, false, LottoAllDayListContent(uiState), composer, 0, 254)
                    composer.endReplaceableGroup()
                }

                else -> {
                    // Other statuses draw nothing but still open and close a group.
                    composer.startReplaceableGroup(-607107045)
                    composer.endReplaceableGroup()
                }
            }
            if (isTraceInProgress()) traceEventEnd()
        }
    }
}
