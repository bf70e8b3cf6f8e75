/*
 * Navigation destination for the Nawtang menu; it passes the NavHostController itself to
 * NawtangMenuScreen, so that screen drives its own navigation instead of receiving callbacks.
 */
package cat.app.mobile.stcdev.lottolaos.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import cat.app.mobile.stcdev.lottolaos.nawtang.NawtangMenuScreen

class AppNawtangMenuRoute(
    private val nav: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        NawtangMenuScreen(
            navController = nav,
        )
    }
}
