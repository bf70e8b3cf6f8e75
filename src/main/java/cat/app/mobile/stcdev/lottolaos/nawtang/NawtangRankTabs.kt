package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.TabKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Two tabs whose selected flag is read from pagerState; clicks write only selectedTabIndex.
 */
internal class NawtangRankTabs(
    private val pagerState: PagerState,
    private val selectedTabIndex: MutableIntState,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, i: Int) {
        if ((i and 0x000b) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2143757726,
                    i,
                    -1,
                    "cat.app.mobile.stcdev.lottolaos.nawtang.NawtangRankView.<anonymous>.<anonymous>.<anonymous> (NawtangRankScreen.kt:169)",
                )
            }
            // Selection follows the pager page, so a clicked tab shows as selected only after
            // currentPage becomes its index.
            val firstSelected = pagerState.currentPage == 0
            val state = selectedTabIndex
            composer.startReplaceableGroup(1157296644)
            sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
            // The handler is rebuilt only when a different state object arrives. Otherwise the
            // remembered instance is passed again, and Tab receives the same onClick on every
            // pass.
            val changed = composer.changed(state)
            var onFirstClick = composer.rememberedValue()
            if (changed || onFirstClick === Composer.Empty) {
                onFirstClick = NawtangRankSelectFirstTab(state)
                composer.updateRememberedValue(onFirstClick)
            }
            composer.endReplaceableGroup()
            TabKt.Tab_wqdebIU(firstSelected, onFirstClick as Function0<Unit>, null, false, `ComposableSingletons$NawtangRankScreenKt`.`lambda-1`, null, 0L, 0L, null, composer, 24576, 492)
            // Only pages 0 and 1 match a tab; on any other page, neither tab is selected.
            val secondSelected = pagerState.currentPage == 1
            val state2 = selectedTabIndex
            composer.startReplaceableGroup(1157296644)
            sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
            val changed2 = composer.changed(state2)
            var onSecondClick = composer.rememberedValue()
            if (changed2 || onSecondClick === Composer.Empty) {
                onSecondClick = NawtangRankSelectSecondTab(state2)
                composer.updateRememberedValue(onSecondClick)
            }
            composer.endReplaceableGroup()
            TabKt.Tab_wqdebIU(secondSelected, onSecondClick as Function0<Unit>, null, false, `ComposableSingletons$NawtangRankScreenKt`.`lambda-2`, null, 0L, 0L, null, composer, 24576, 492)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
