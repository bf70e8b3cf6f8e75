/*
 * Reusable no-argument callback that pops the navigation back stack.
 */
package cat.app.mobile.stcdev.lottolaos.app

import androidx.navigation.NavHostController

class AppNawtangHanoyBack(
    private val nav: NavHostController,
) : () -> Unit {
    override fun invoke() {
        nav.popBackStack()
    }
}
