/*
 * Declares suspend GET calls that RetrofitHelper.api1 serves from url1. Each path is relative, so
 * it is appended to that base URL, and Gson decodes the response body into a list of the named
 * record type. A non-2xx response makes the suspend call throw rather than return an empty list.
 */
package cat.app.mobile.stcdev.lottolaos.retrofit

import retrofit2.http.GET

interface MyApi {
    @GET("g_horos_data")
    suspend fun getHoroscopeList(): List<Horoscope>

    @GET("g_vn_special")
    suspend fun getLottoHanoySPList(): List<LottoHanoySP>

    @GET("g_vn_2")
    suspend fun getLottoHanoyList(): List<LottoHanoy>

    @GET("g_vn_adhoc")
    suspend fun getLottoHanoyAdhocList(): List<LottoHanoyAdhoc>

    @GET("g_vn_vip")
    suspend fun getLottoHanoyVIPList(): List<LottoHanoyVIP>

    @GET("g_malay_2")
    suspend fun getLottoMalayList(): List<LottoMalay>

    @GET("g_result_v3")
    suspend fun getLottoSetInterList(): List<LottoSetInter>

    @GET("g_result_v2")
    suspend fun getLottoSetTH10List(): List<LottoSetTH10>

    /**
     * Unlike the other paths here, this one has no g_ prefix.
     */
    @GET("history_3")
    suspend fun getLottoSetTHList(): List<LottoSetTH>
}
