/*
 * Gives callers a single object for remote lotto, image, ranking and announcement requests by
 * forwarding each suspend call to one of six API objects taken from RetrofitHelper. No method adds
 * logic, caching or error handling, so results and exceptions come straight from the API call.
 * Each return type is inferred from its expression body, so it follows any change to the matching
 * API method's signature. Calls must run inside a coroutine or another suspend function.
 */
package cat.app.mobile.stcdev.lottolaos.retrofit

class LottoRepository {
    /**
     * These are read once when the repository is built, and the repository keeps the same
     * references for its whole lifetime.
     */
    private val api = RetrofitHelper.api1
    private val api2 = RetrofitHelper.api2
    private val api3 = RetrofitHelper.api3
    private val api_img = RetrofitHelper.api_img
    private val api_rank= RetrofitHelper.api_rank
    private val api_announce = RetrofitHelper.api_announce

    suspend fun getLottoMalayList()  = api.getLottoMalayList()
    suspend fun getLottoHanoyAdhocList() = api.getLottoHanoyAdhocList()
    suspend fun getLottoHanoySPList() = api.getLottoHanoySPList()
    suspend fun getLottoHanoyList() = api.getLottoHanoyList()
    suspend fun getLottoHanoyVIPList() = api.getLottoHanoyVIPList()
    suspend fun getLottoSetInterList() = api.getLottoSetInterList()
    suspend fun getLottoSetTHList() = api.getLottoSetTHList()
    suspend fun getLottoSetTH10List() = api.getLottoSetTH10List()

    /**
     * Laos results go through api2 and Thai government results go through api3, not through api.
     */
    suspend fun getLottoLaosList() = api2.getLottoLaosList()
    suspend fun getLottoTHGovList() = api3.getLottoTHGovList()

    /**
     * The repository method name is plural, while the API method it calls is getImgGroup.
     */
    suspend fun getImgGroups() = api_img.getImgGroup()
    suspend fun getImgList() = api_img.getImgList()

    /**
     * Each RankN method maps to the StatNDay endpoint and each RankDetailN method maps to
     * DetailNDay, where N is 5 or 10.
     */
    suspend fun getLottoHanoySPRank5() = api_rank.getLottoHanoySPStat5Day()
    suspend fun getLottoHanoySPRank10() = api_rank.getLottoHanoySPStat10Day()
    suspend fun getLottoHanoyRank5() = api_rank.getLottoHanoyStat5Day()
    suspend fun getLottoHanoyRank10() = api_rank.getLottoHanoyStat10Day()
    suspend fun getLottoHanoyVIPRank5() = api_rank.getLottoHanoyVIPStat5Day()
    suspend fun getLottoHanoyVIPRank10() = api_rank.getLottoHanoyVIPStat10Day()
    suspend fun getLottoLaosRank5() = api_rank.getLottoLaosStat5Day()
    suspend fun getLottoLaosRank10() = api_rank.getLottoLaosStat10Day()
    suspend fun getLottoTHGovRank5() = api_rank.getLottoTHGovStat5Day()
    suspend fun getLottoTHGovRank10() = api_rank.getLottoTHGovStat10Day()
    suspend fun getLottoHanoySPRankDetail5() = api_rank.getLottoHanoySPDetail5Day()
    suspend fun getLottoHanoySPRankDetail10() = api_rank.getLottoHanoySPDetail10Day()
    suspend fun getLottoHanoyRankDetail5() = api_rank.getLottoHanoyDetail5Day()
    suspend fun getLottoHanoyRankDetail10() = api_rank.getLottoHanoyDetail10Day()
    suspend fun getLottoHanoyVIPRankDetail5() = api_rank.getLottoHanoyVIPDetail5Day()
    suspend fun getLottoHanoyVIPRankDetail10() = api_rank.getLottoHanoyVIPDetail10Day()
    suspend fun getLottoLaosRankDetail5() = api_rank.getLottoLaosDetail5Day()
    suspend fun getLottoLaosRankDetail10() = api_rank.getLottoLaosDetail10Day()
    suspend fun getLottoTHGovRankDetail5() = api_rank.getLottoTHGovDetail5Day()
    suspend fun getLottoTHGovRankDetail10() = api_rank.getLottoTHGovDetail10Day()
    suspend fun getLottoRankTodayList() = api_rank.getLottoRankTodayList()
    suspend fun getLottoLaosRankTodayList() = api_rank.getLottoLaosRankTodayList()
    suspend fun getLottoTHGovRankTodayList() = api_rank.getLottoTHGovRankTodayList()

    /**
     * Horoscope data uses the same api1 object as the lotto lists above.
     */
    suspend fun getHoroscopeList() = api.getHoroscopeList()

    /**
     * Announcements and both all-day lists share api_announce.
     */
    suspend fun getAnnounceList() = api_announce.getAnnounceList()
    suspend fun getLottoAllDayList() = api_announce.getLottoAllDayList()
    suspend fun getLottoAllDayOldList() = api_announce.getLottoAllDayOldList()

}
