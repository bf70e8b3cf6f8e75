/*
 * Callback that pops the top destination off the nav back stack.
 */
package cat.app.mobile.stcdev.lottolaos.app

import androidx.navigation.NavHostController

internal class AppNawtangTodayLaosPopBack(
	private val nav: NavHostController,
) : Function0<Unit> {
	override fun invoke(): Unit {
		nav.popBackStack()
	}
}
