/*
 * Click callback that stores the clicked link in userClickedImg and the popup flag in popupState,
 * in that order.
 */
package cat.app.mobile.stcdev.lottolaos.nawtang

import androidx.compose.runtime.MutableState

internal class NawtangTodayLinkClickHandler(
    val userClickedImg: MutableState<String>,
    val popupState: MutableState<Boolean>
) : (String, Boolean) -> Unit {
    override fun invoke(link: String, isPopup: Boolean) {
        userClickedImg.value = link
        popupState.value = isPopup
    }
}
