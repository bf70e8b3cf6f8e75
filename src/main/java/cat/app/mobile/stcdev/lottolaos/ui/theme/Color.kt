/*
 * Named colour constants for the theme and screens, each built from one 32-bit ARGB literal.
 */
package cat.app.mobile.stcdev.lottolaos.ui.theme

import androidx.compose.ui.graphics.Color

val seed = Color(0xFF0047B3)
val seed_green = Color(0xFF248F24)
val seed_hanoy_color = Color(0xFFB30000)
val seed_hanoy_vip_color = Color(0xFFB38F00)
val Blue200 = Color(0xFF90CAF9)
