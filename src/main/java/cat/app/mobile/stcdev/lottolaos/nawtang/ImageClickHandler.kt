/*
 * Records the chosen image's string and sets the popup flag, writing the image state first.
 */
package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.compose.runtime.MutableState

internal class ImageClickHandler(
    private val userClickedImg: MutableState<String>,
    private val popupState: MutableState<Boolean>
) : (String, Boolean) -> Unit {
    override fun invoke(arg: String, popUp: Boolean) {
        userClickedImg.value = arg
        popupState.value = popUp
    }
}
