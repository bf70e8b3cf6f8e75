/*
 * Back callback for the horoscope detail screen that pops one entry, returning to the previous
 * destination.
 */
package cat.app.mobile.stcdev.lottolaos.app

import androidx.navigation.NavHostController

internal class PopBackFromHoroscopeDetailAction(
    private val nav: NavHostController,
) : () -> Unit {
    override fun invoke() {
        nav.popBackStack()
    }
}
