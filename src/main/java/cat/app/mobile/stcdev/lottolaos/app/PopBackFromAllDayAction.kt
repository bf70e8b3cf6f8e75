/*
 * Back callback for the all-day screen that pops the top navigation entry and ignores the result
 * of popBackStack.
 */
package cat.app.mobile.stcdev.lottolaos.app

import androidx.navigation.NavHostController

internal class PopBackFromAllDayAction(
    private val nav: NavHostController,
) : () -> Unit {
    override fun invoke() {
        nav.popBackStack()
    }
}
