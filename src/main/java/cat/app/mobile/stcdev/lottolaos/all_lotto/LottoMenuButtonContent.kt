package cat.app.mobile.stcdev.lottolaos.all_lotto

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

// Empty content of the Button in LottoMenuScreen
internal val lottoMenuButtonContent: @Composable RowScope.() -> Unit = {}
