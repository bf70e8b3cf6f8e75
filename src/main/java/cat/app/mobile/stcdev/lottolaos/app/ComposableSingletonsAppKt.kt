package cat.app.mobile.stcdev.lottolaos.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import cat.app.mobile.stcdev.lottolaos.random.RandomScreen

object ComposableSingletonsAppKt {

  /**
   * Navigation destination content that shows the random screen; both lambda arguments are
   * ignored.
   */
  @JvmField
  internal var lambda1: @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit = { p1, p2 ->
      RandomScreen()
  }

}
