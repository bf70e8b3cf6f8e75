package cat.app.mobile.stcdev.lottolaos.lotto_all_day

import androidx.compose.runtime.MutableIntState

import kotlin.jvm.functions.Function1

internal class LottoAllDayAdHeightSetter(
    private val adHeight: MutableIntState
) : Function1<Int, Unit> {
    /**
     * Writing intValue makes every reader of adHeight see the new height.
     */
    override fun invoke(p1: Int) {
        adHeight.intValue = p1
    }
}
