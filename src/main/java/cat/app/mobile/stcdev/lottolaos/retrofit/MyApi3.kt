/*
 * A single suspend GET call, served through RetrofitHelper.api3 at url3.
 */
package cat.app.mobile.stcdev.lottolaos.retrofit

import retrofit2.http.GET

interface MyApi3 {
    @GET("g_th_1")
    suspend fun getLottoTHGovList(): List<LottoTHGov>
}
