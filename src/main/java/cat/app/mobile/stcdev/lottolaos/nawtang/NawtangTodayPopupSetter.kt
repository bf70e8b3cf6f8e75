/*
 * A popup callback that stores the clicked image link, then the popup's visibility, in two Compose
 * states.
 */
package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.compose.runtime.MutableState

internal class NawtangTodayPopupSetter(
    private val userClickedImg: MutableState<String>,
    private val popupState: MutableState<Boolean>
) : (String, Boolean) -> Unit {
    override fun invoke(link: String, visible: Boolean) {
        userClickedImg.value = link
        popupState.value = visible
    }
}
