/*
 * Image group and image list calls, served by RetrofitHelper.api_img at url_img.
 */
package cat.app.mobile.stcdev.lottolaos.retrofit

import retrofit2.http.GET

interface MyApiImg {
    @GET("get_img_group")
    suspend fun getImgGroup(): List<LottoImgGroup>

    @GET("get_img_store_classify")
    suspend fun getImgList(): List<LottoImg>
}
