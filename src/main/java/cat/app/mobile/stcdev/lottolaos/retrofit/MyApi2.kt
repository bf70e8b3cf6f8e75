/*
 * A single suspend GET call, served through RetrofitHelper.api2 at url2.
 */
package cat.app.mobile.stcdev.lottolaos.retrofit

import retrofit2.http.GET

interface MyApi2 {
    @GET("xg_2")
    suspend fun getLottoLaosList(): List<LottoLaos>
}
