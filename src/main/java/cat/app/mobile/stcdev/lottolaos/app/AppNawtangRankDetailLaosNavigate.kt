/*
 * Callback that pushes the Laos update-today destination onto the nav back stack by its route
 * string.
 */
package cat.app.mobile.stcdev.lottolaos.app

import androidx.navigation.NavHostController

internal class AppNawtangRankDetailLaosNavigate(
	private val nav: NavHostController,
) : Function0<Unit> {
	override fun invoke(): Unit {
		nav.navigate("nawtang_update_today_laos")
	}
}
