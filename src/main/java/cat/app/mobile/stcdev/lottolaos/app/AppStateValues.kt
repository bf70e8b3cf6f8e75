package cat.app.mobile.stcdev.lottolaos.app

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Read inside a destination's composition, so the destination recomposes when the state changes.
 */
internal fun appRefreshing(refreshingState: State<MutableState<Boolean>>) = refreshingState.value

internal fun appUiState(uiState: State<AppScreenUiState>) = uiState.value
