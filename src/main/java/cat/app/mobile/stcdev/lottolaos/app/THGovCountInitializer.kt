/*
 * Function object that creates a fresh MutableIntState starting at 0 on each invocation.
 */
package cat.app.mobile.stcdev.lottolaos.app

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

internal object THGovCountInitializer : () -> MutableIntState {
    override operator fun invoke(): MutableIntState = mutableIntStateOf(0)
}
