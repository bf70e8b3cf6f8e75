/*
 * Supplies the navigation destination that shows RandomScreen, ignoring both the animation scope
 * and the back stack entry it receives.
 */
package cat.app.mobile.stcdev.lottolaos.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import cat.app.mobile.stcdev.lottolaos.random.RandomScreen

internal val randomDestination: @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit = { _, _ ->
    RandomScreen()
}
