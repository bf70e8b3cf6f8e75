/*
 * Makes the same two-state update as ImageClickHandler, but is private to this file.
 */
package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.compose.runtime.MutableState

private class ImageTapHandler(
    private val userClickedImg: MutableState<String>,
    private val popupState: MutableState<Boolean>
) : (String, Boolean) -> Unit {
    override fun invoke(arg: String, tapped: Boolean) {
        userClickedImg.value = arg
        // The tapped flag is stored as the popup state unchanged.
        popupState.value = tapped
    }
}
