package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ComposableSingletonsLottoMenuScreenKt1 {
  // Empty content of the Button in LottoMenuScreen
  @Suppress("UNCHECKED_CAST")
  internal val `lambda-1`: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(236516084, false,
    { _: RowScope, composer: Composer, changed: Int ->
      if (changed and 0x51 == 16 && composer.skipping) {
        // Skips only when the changed bits match and the composer allows skipping; the body draws
        // nothing, so skipping loses no content.
        composer.skipToGroupEnd()
      } else {
        if (isTraceInProgress()) {
          // Each trace start is paired with the end below, so the section closes even with no
          // content between.
          traceEventStart(236516084, changed, -1,
            "cat.app.mobile.stcdev.lottolaos.all_lotto.ComposableSingletons\$LottoMenuScreenKt.lambda-1.<anonymous> (LottoMenuScreen.kt:118)")
        }
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      }
    }) as Function3<RowScope, Composer, Int, Unit>
}
