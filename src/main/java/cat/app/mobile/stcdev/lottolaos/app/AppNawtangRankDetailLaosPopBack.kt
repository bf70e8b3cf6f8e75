/*
 * Callback that pops the top destination off the nav back stack, returning to the previous screen.
 */
package cat.app.mobile.stcdev.lottolaos.app

import androidx.navigation.NavHostController

internal class AppNawtangRankDetailLaosPopBack(
	private val nav: NavHostController,
) : Function0<Unit> {
	override fun invoke(): Unit {
		nav.popBackStack()
	}
}
