/*
 * Back callback that pops the top destination off the given NavHostController's back stack.
 */
package cat.app.mobile.stcdev.lottolaos.app

import androidx.navigation.NavHostController

internal class THGovPopBack(private val nav: NavHostController) : () -> Unit {
    override operator fun invoke() {
        nav.popBackStack()
    }
}
