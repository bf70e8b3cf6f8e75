/*
 * Wraps one private preferences file; both getters read it on every access and return 0 until a
 * value has been stored.
 */
package cat.app.mobile.stcdev.lottohanoy.sharepref

import android.content.Context

/**
 * The ad cooldown's values, kept in the app's SharedPreferences.
 */
class SharePrefManager(context: Context) {
    private val preferences = context.getSharedPreferences("share_pref", Context.MODE_PRIVATE)

    val lastTimeShowAd: Long
        get() = preferences.getLong("last_time_show_ad", 0L)

    val currentCount: Int
        get() = preferences.getInt("current_count", 0)

    fun saveLastTimeShowAd(time: Long) {
        // apply updates the in-memory copy at once and writes to disk later, so the next read of
        // lastTimeShowAd already sees this time.
        preferences.edit().putLong("last_time_show_ad", time).apply()
    }
}
