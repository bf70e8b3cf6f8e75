package cat.app.mobile.stcdev.lottolaos.resource

/**
 * The getter form of two ids of AdMobUnitIdResource.kt, as some screens call them.
 */
fun getAd_unit_banner_other_menu() = ad_unit_banner_other_menu

fun getAd_unit_banner_thgov() = ad_unit_banner_thgov
