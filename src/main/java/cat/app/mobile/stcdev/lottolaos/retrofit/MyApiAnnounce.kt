/*
 * Suspend GET calls served by RetrofitHelper.api_announce at url_announce.
 */
package cat.app.mobile.stcdev.lottolaos.retrofit

import retrofit2.http.GET

interface MyApiAnnounce {
    @GET("get_announce")
    suspend fun getAnnounceList(): List<Announce>

    @GET("lotto_all_day")
    suspend fun getLottoAllDayList(): List<LottoAllDay>

    /**
     * Decodes into the same LottoAllDay type as lotto_all_day.
     */
    @GET("lotto_all_day_old")
    suspend fun getLottoAllDayOldList(): List<LottoAllDay>
}
