/*
 * Suspend GET calls for rank statistics and today links. RetrofitHelper.api_rank serves them from
 * url_img, so they go to the same host as the image calls. Five lottery sets each get four calls:
 * 10-day and 5-day summaries that decode to LottoRank, and 10-day and 5-day details that decode to
 * LottoRankDetail. Three calls return today links as LottoToday lists.
 */
package cat.app.mobile.stcdev.lottolaos.retrofit

import retrofit2.http.GET

interface MyApiRank {
    /**
     * In the path, the 10-day form has no suffix, and the 5-day form adds _5_day. Detail calls
     * insert _detail before that suffix, as in get_lotto_rank_stat_1_detail_5_day.
     */
    @GET("get_lotto_rank_stat_1")
    suspend fun getLottoHanoyStat10Day(): List<LottoRank>

    @GET("get_lotto_rank_stat_1_5_day")
    suspend fun getLottoHanoyStat5Day(): List<LottoRank>

    @GET("get_lotto_rank_stat_1_detail")
    suspend fun getLottoHanoyDetail10Day(): List<LottoRankDetail>

    @GET("get_lotto_rank_stat_1_detail_5_day")
    suspend fun getLottoHanoyDetail5Day(): List<LottoRankDetail>

    /**
     * The SP, VIP, laos and thaigov sets repeat the same four-call pattern, each with its own
     * prefix before lotto in the path.
     */
    @GET("get_sp_lotto_rank_stat_1")
    suspend fun getLottoHanoySPStat10Day(): List<LottoRank>

    @GET("get_sp_lotto_rank_stat_1_5_day")
    suspend fun getLottoHanoySPStat5Day(): List<LottoRank>

    @GET("get_sp_lotto_rank_stat_1_detail")
    suspend fun getLottoHanoySPDetail10Day(): List<LottoRankDetail>

    @GET("get_sp_lotto_rank_stat_1_detail_5_day")
    suspend fun getLottoHanoySPDetail5Day(): List<LottoRankDetail>

    @GET("get_vip_lotto_rank_stat_1")
    suspend fun getLottoHanoyVIPStat10Day(): List<LottoRank>

    @GET("get_vip_lotto_rank_stat_1_5_day")
    suspend fun getLottoHanoyVIPStat5Day(): List<LottoRank>

    @GET("get_vip_lotto_rank_stat_1_detail")
    suspend fun getLottoHanoyVIPDetail10Day(): List<LottoRankDetail>

    @GET("get_vip_lotto_rank_stat_1_detail_5_day")
    suspend fun getLottoHanoyVIPDetail5Day(): List<LottoRankDetail>

    @GET("get_laos_lotto_rank_stat_1")
    suspend fun getLottoLaosStat10Day(): List<LottoRank>

    @GET("get_laos_lotto_rank_stat_1_5_day")
    suspend fun getLottoLaosStat5Day(): List<LottoRank>

    @GET("get_laos_lotto_rank_stat_1_detail")
    suspend fun getLottoLaosDetail10Day(): List<LottoRankDetail>

    @GET("get_laos_lotto_rank_stat_1_detail_5_day")
    suspend fun getLottoLaosDetail5Day(): List<LottoRankDetail>

    /**
     * The today-link calls differ only in the path suffix: none here, then _laos and _thaigov.
     */
    @GET("get_today_link")
    suspend fun getLottoRankTodayList(): List<LottoToday>

    @GET("get_today_link_laos")
    suspend fun getLottoLaosRankTodayList(): List<LottoToday>

    @GET("get_thaigov_lotto_rank_stat_1")
    suspend fun getLottoTHGovStat10Day(): List<LottoRank>

    @GET("get_thaigov_lotto_rank_stat_1_5_day")
    suspend fun getLottoTHGovStat5Day(): List<LottoRank>

    @GET("get_thaigov_lotto_rank_stat_1_detail")
    suspend fun getLottoTHGovDetail10Day(): List<LottoRankDetail>

    @GET("get_thaigov_lotto_rank_stat_1_detail_5_day")
    suspend fun getLottoTHGovDetail5Day(): List<LottoRankDetail>

    @GET("get_today_link_thaigov")
    suspend fun getLottoTHGovRankTodayList(): List<LottoToday>

}
