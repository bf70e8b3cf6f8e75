package cat.app.mobile.stcdev.lottolaos.random

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import cat.app.mobile.stcdev.lottolaos.R

// Button content with the random-pick label.
internal val randomButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.random_msg), fontSize = 20.sp)
}
