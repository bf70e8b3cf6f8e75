/*
 * Back callback for the Hanoy screen that pops one navigation entry and discards the Boolean
 * result.
 */
package cat.app.mobile.stcdev.lottolaos.app

import androidx.navigation.NavHostController

internal class PopBackFromHanoyAction(
    private val nav: NavHostController,
) : () -> Unit {
    override fun invoke() {
        nav.popBackStack()
    }
}
