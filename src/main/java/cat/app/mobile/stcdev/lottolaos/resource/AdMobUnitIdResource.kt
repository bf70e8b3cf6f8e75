/*
 * Top-level Int string-resource ids for AdMob banner ad units. Callers must resolve them through
 * Android resources to get the actual unit id text.
 */
package cat.app.mobile.stcdev.lottolaos.resource

import cat.app.mobile.stcdev.lottolaos.R

/**
 * The values are R.string ids, not the ad unit strings, so pass them to getString before handing
 * them to an ad view.
 */
val ad_unit_banner_1 = R.string.v_banner_1
val ad_unit_banner_hanoy_adhoc = R.string.v_banner_hanoy_adhoc
val ad_unit_banner_hanoy_sp = R.string.v_banner_hanoy_sp
val ad_unit_banner_hanoy = R.string.v_banner_hanoy
val ad_unit_banner_hanoy_vip = R.string.v_banner_hanoy_vip
val ad_unit_banner_malay = R.string.v_banner_malay
val ad_unit_banner_horo_1 = R.string.v_banner_horo_1
val ad_unit_banner_horo_2 = R.string.v_banner_horo_2
val ad_unit_banner_laos = R.string.v_banner_laos
val ad_unit_banner_nawtang_menu = R.string.v_banner_nawtang_menu
val ad_unit_banner_nawtang_today = R.string.v_banner_nawtang_today
val ad_unit_banner_nawtang_rank_1 = R.string.v_banner_nawtang_rank_1
val ad_unit_banner_nawtang_rank_2 = R.string.v_banner_nawtang_rank_2

val ad_unit_banner_other_menu = R.string.v_banner_other_menu

/**
 * Kotlin names do not always match resource names: stat maps to statistic here, and thgov maps to
 * thaigov below.
 */
val ad_unit_banner_stat_detail = R.string.v_banner_statistic_detail
val ad_unit_banner_stat_update = R.string.v_banner_statistic_update

val ad_unit_banner_random = R.string.v_banner_random
val ad_unit_banner_inter = R.string.v_banner_inter
val ad_unit_banner_10ku = R.string.v_banner_10ku
val ad_unit_banner_thgov = R.string.v_banner_thaigov
val ad_unit_banner_th_set = R.string.v_banner_th_set
