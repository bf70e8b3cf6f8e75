/*
 * Backs the lottery, horoscope, image and announcement screens by fetching lists from
 * LottoRepository on a background coroutine scope and publishing each result into one field of an
 * immutable UI state. Most public load methods follow the same steps: mark their status field as
 * loading, fetch, optionally reshape the data, then write success or error. Announcements use a
 * separate AnnounceUiState flow, while all other loads share AppScreenUiState. Loads started with
 * isSwipe set also drive a single shared refreshing flag that the pull-to-refresh indicator can
 * observe. Loads run concurrently and each one only copies in its own field, so they can finish in
 * any order.
 */
package cat.app.mobile.stcdev.lottolaos.app

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import cat.app.mobile.stcdev.lottolaos.retrofit.Announce
import cat.app.mobile.stcdev.lottolaos.retrofit.LottoAllDayModify
import cat.app.mobile.stcdev.lottolaos.retrofit.LottoMalay
import cat.app.mobile.stcdev.lottolaos.retrofit.LottoRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.TreeSet

/**
 * Holds one repository and one coroutine scope for its lifetime; every load method launches into
 * that scope and returns at once, so callers observe results only through the exposed flows.
 */
class AppViewModel : ViewModel() {
    /**
     * A single repository instance serves every fetch, including concurrent fetches from the
     * fan-out methods.
     */
    private val lottoRepository = LottoRepository()
    /**
     * Repository calls run on the IO dispatcher, off the main thread; this scope is tied to the
     * view model only through onCleared, not to viewModelScope.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    /** Loads still running when the view model is cleared are cancelled with it. */
    override fun onCleared() {
        coroutineScope.cancel()
    }

    /**
     * Every field in AppScreenUiState is written only through update with copy, so each load
     * touches just its own status field. Because update retries its compare-and-set, concurrent
     * loads writing different fields do not overwrite each other.
     */
    private val _uiState = MutableStateFlow(AppScreenUiState())
    val uiState: StateFlow<AppScreenUiState> = _uiState.asStateFlow()
    /**
     * Announcement state lives in a separate flow, so announcement updates do not re-emit the main
     * screen state and vice versa.
     */
    private val _announceUiState = MutableStateFlow(AnnounceUiState())
    val announceUiState: StateFlow<AnnounceUiState> = _announceUiState.asStateFlow()
    /**
     * One flag is shared by every swipe-triggered load. If two swipe loads overlap, the first one
     * to finish clears it while the other may still be fetching.
     */
    private var refreshing: MutableState<Boolean> = mutableStateOf(false)
    /**
     * The flow wraps the Compose state object itself and holds that same object for its lifetime;
     * refresh changes are seen by reading the MutableState's value, not by new emissions of this
     * flow.
     */
    private val _refreshingState = MutableStateFlow(refreshing)
    /**
     * Exposed as the mutable flow type, so outside code can also replace the wrapped state object.
     */
    val refreshingState: MutableStateFlow<MutableState<Boolean>> get() = _refreshingState


    /**
     * Called before the fetch in each swipe-aware load; for a non-swipe load it does nothing and
     * adds no delay.
     */
    private suspend fun refreshingStart(isSwipe: Boolean) {
        if (isSwipe){
            refreshing.value = true
            // The 500 ms pause runs before the fetch, so a swipe refresh always keeps the
            // indicator up for at least half a second even when the data comes back instantly.
            delay(500)
        }
    }
    /**
     * Called after the try/catch of each swipe-aware load, so the flag is cleared on both success
     * and error paths.
     */
    private fun refreshingEnd(isSwipe: Boolean) {
        if (isSwipe){
            refreshing.value = false
        }
    }


    /**
     * Looks up a horoscope entry by id in the currently loaded list and replaces the horoscope
     * status with a success value built from that entry's day, work, love and finance texts. If
     * the status is not a success, or no entry matches, the state is left unchanged.
     */
    fun extractHoroscopeDetail(id: Int) {
        val statusWork = uiState.value.statusHoroscope
        // The list is read from the snapshot taken here, so updates made inside the loop do not
        // change which items are iterated.
        if (statusWork is StatusHoroscope.success) {
            // Every entry is visited; with duplicate ids, each match triggers an update and the
            // last match wins.
            statusWork.list.forEach { item ->
                if (item.id == id) {
                    val day = item.day
                    val work = item.work
                    val love = item.love
                    val finance = item.finance
                    // The string templates turn a null field into the text "null" rather than
                    // passing null into the state.
                    _uiState.update { state ->
                        state.copy(
                            statusHoroscope = StatusHoroscope.success(
                                day = "$day",
                                work = "$work",
                                love = "$love",
                                finance = "$finance",
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Fetches the horoscope list and stores it together with one date string taken from the
     * entries' general field.
     */
    fun loadHoroscope() {
        coroutineScope.launch {
            try {
                _uiState.update { state ->
                    state.copy(
                        statusHoroscope = StatusHoroscope.loading
                    )
                }
                // Any exception from the fetch skips to the catch block, which sets the error
                // status instead of a partial success.
                val response = lottoRepository.getHoroscopeList()
                // Ends up holding the general value of the last entry in the response. For an
                // empty response it stays "", and the success still carries the empty list.
                var general = ""
                response.forEach {
                    try{
                        general = "${it.general}"
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                }

                // The whole response is stored unchanged; only the date text is derived from it.
                _uiState.update { state ->
                    state.copy(
                        statusHoroscope = StatusHoroscope.success(response, date = general)
                    )
                }
            } catch (e: Exception) {
                // Failures are only printed; the error status carries no message or cause.
                e.printStackTrace()
                _uiState.update { state ->
                    state.copy(
                        statusHoroscope = StatusHoroscope.error
                    )
                }
            }
        }
    }

    /**
     * Only records which rank detail is selected and whether it has been updated; it starts no
     * load, so the matching loadAll method must be called separately.
     */
    fun selectedRankDetailType(title: String, selectedRankType: Int, selectedPid: String, hasUpdate: Boolean) {
        _uiState.update { state ->
            state.copy(
                title = title,
                selectedRankType = selectedRankType,
                selectedPid = selectedPid,
                hasUpdated = hasUpdate
            )
        }
    }

    /**
     * Starts four independent coroutines for the same key, each filling one of the rank-5,
     * rank-10, detail-5 and detail-10 status fields. Their order of completion is not fixed, and
     * one failing does not affect the others. The four sibling methods below differ only in the
     * key they pass.
     */
    fun loadAllNawtangHanoySP() {
        loadLottoRank5("nawtang_hanoy_sp")
        loadLottoRank10("nawtang_hanoy_sp")
        loadLottoRankDetail5("nawtang_hanoy_sp")
        loadLottoRankDetail10("nawtang_hanoy_sp")
    }
    fun loadAllNawtangHanoy() {
        loadLottoRank5("nawtang_hanoy")
        loadLottoRank10("nawtang_hanoy")
        loadLottoRankDetail5("nawtang_hanoy")
        loadLottoRankDetail10("nawtang_hanoy")
    }
    fun loadAllNawtangHanoyVIP() {
        loadLottoRank5("nawtang_hanoy_vip")
        loadLottoRank10("nawtang_hanoy_vip")
        loadLottoRankDetail5("nawtang_hanoy_vip")
        loadLottoRankDetail10("nawtang_hanoy_vip")
    }
    fun loadAllNawtangLaos() {
        loadLottoRank5("nawtang_laos")
        loadLottoRank10("nawtang_laos")
        loadLottoRankDetail5("nawtang_laos")
        loadLottoRankDetail10("nawtang_laos")
    }
    fun loadAllNawtangTHGov() {
        loadLottoRank5("nawtang_th_gov")
        loadLottoRank10("nawtang_th_gov")
        loadLottoRankDetail5("nawtang_th_gov")
        loadLottoRankDetail10("nawtang_th_gov")
    }
    /**
     * Loads today's rank list into statusLottoToday, using the loading, success or error pattern
     * with no changes to the data.
     */
    fun loadLottoRankTodayList() {
        coroutineScope.launch {
            try {
                _uiState.update { state ->
                    state.copy(
                        statusLottoToday = StatusLottoToday.loading
                    )
                }
                val response = lottoRepository.getLottoRankTodayList()
                _uiState.update { state ->
                    state.copy(
                        statusLottoToday = StatusLottoToday.success(response)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _uiState.update { state ->
                    state.copy(
                        statusLottoToday = StatusLottoToday.error
                    )
                }
            }
        }
    }
    /**
     * Same pattern as loadLottoRankTodayList, but writes to statusLottoLaosToday from the Laos
     * today endpoint.
     */
    fun loadLottoRankLaosTodayList() {
        coroutineScope.launch {
            try {
                _uiState.update { state ->
                    state.copy(
                        statusLottoLaosToday = StatusLottoLaosToday.loading
                    )
                }
                val response = lottoRepository.getLottoLaosRankTodayList()
                _uiState.update { state ->
                    state.copy(
                        statusLottoLaosToday = StatusLottoLaosToday.success(response)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _uiState.update { state ->
                    state.copy(
                        statusLottoLaosToday = StatusLottoLaosToday.error
                    )
                }
            }
        }
    }
    /**
     * Same pattern again, but writes to statusLottoTHGovToday.
     */
    fun loadLottoRankTHGovTodayList() {
        coroutineScope.launch {
            try {
                _uiState.update { state ->
                    state.copy(
                        statusLottoTHGovToday = StatusLottoTHGovToday.loading
                    )
                }
                val response = lottoRepository.getLottoTHGovRankTodayList()
                _uiState.update { state ->
                    state.copy(
                        statusLottoTHGovToday = StatusLottoTHGovToday.success(response)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _uiState.update { state ->
                    state.copy(
                        statusLottoTHGovToday = StatusLottoTHGovToday.error
                    )
                }
            }
        }
    }
    /**
     * Picks the rank-detail-5 endpoint by key and stores its list in statusLottoRankDetail5.
     */
    private fun loadLottoRankDetail5(nawtangNav: String) {
        coroutineScope.launch {
            try {
                _uiState.update { state ->
                    state.copy(
                        statusLottoRankDetail5 = StatusLottoRankDetail5.loading
                    )
                }
                // A key outside the five handled strings makes no request and produces a success
                // with an empty list, not an error.
                val response = when (nawtangNav) {
                    "nawtang_hanoy" -> lottoRepository.getLottoHanoyRankDetail5()
                    "nawtang_laos" -> lottoRepository.getLottoLaosRankDetail5()
                    "nawtang_th_gov" -> lottoRepository.getLottoTHGovRankDetail5()
                    "nawtang_hanoy_sp" -> lottoRepository.getLottoHanoySPRankDetail5()
                    "nawtang_hanoy_vip" -> lottoRepository.getLottoHanoyVIPRankDetail5()
                    else -> emptyList()
                }

                _uiState.update { state ->
                    state.copy(
                        statusLottoRankDetail5 = StatusLottoRankDetail5.success(response)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _uiState.update { state ->
                    state.copy(
                        statusLottoRankDetail5 = StatusLottoRankDetail5.error
                    )
                }
            }
        }
    }
    /**
     * Same key dispatch as loadLottoRankDetail5, but uses the detail-10 endpoints and writes
     * statusLottoRankDetail10.
     */
    private fun loadLottoRankDetail10(nawtangNav: String) {
        coroutineScope.launch {
            try {
                _uiState.update { state ->
                    state.copy(
                        statusLottoRankDetail10 = StatusLottoRankDetail10.loading
                    )
                }
                val response = when (nawtangNav) {
                    "nawtang_hanoy" -> lottoRepository.getLottoHanoyRankDetail10()
                    "nawtang_laos" -> lottoRepository.getLottoLaosRankDetail10()
                    "nawtang_th_gov" -> lottoRepository.getLottoTHGovRankDetail10()
                    "nawtang_hanoy_sp" -> lottoRepository.getLottoHanoySPRankDetail10()
                    "nawtang_hanoy_vip" -> lottoRepository.getLottoHanoyVIPRankDetail10()
                    else -> emptyList()
                }

                _uiState.update { state ->
                    state.copy(
                        statusLottoRankDetail10 = StatusLottoRankDetail10.success(response)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _uiState.update { state ->
                    state.copy(
                        statusLottoRankDetail10 = StatusLottoRankDetail10.error
                    )
                }
            }
        }
    }
    /**
     * Same key dispatch for the rank-5 endpoints; an unknown key still yields an empty success.
     */
    private fun loadLottoRank5(nawtangNav: String) {
        coroutineScope.launch {
            try {
                _uiState.update { state ->
                    state.copy(
                        statusLottoRank5 = StatusLottoRank5.loading
                    )
                }
                val response = when (nawtangNav) {
                    "nawtang_hanoy" -> lottoRepository.getLottoHanoyRank5()
                    "nawtang_laos" -> lottoRepository.getLottoLaosRank5()
                    "nawtang_th_gov" -> lottoRepository.getLottoTHGovRank5()
                    "nawtang_hanoy_sp" -> lottoRepository.getLottoHanoySPRank5()
                    "nawtang_hanoy_vip" -> lottoRepository.getLottoHanoyVIPRank5()
                    else -> emptyList()
                }

                _uiState.update { state ->
                    state.copy(
                        statusLottoRank5 = StatusLottoRank5.success(response)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _uiState.update { state ->
                    state.copy(
                        statusLottoRank5 = StatusLottoRank5.error
                    )
                }
            }
        }
    }
    /**
     * Same key dispatch for the rank-10 endpoints, writing statusLottoRank10.
     */
    private fun loadLottoRank10(nawtangNav: String) {
        coroutineScope.launch {
            try {
                _uiState.update { state ->
                    state.copy(
                        statusLottoRank10 = StatusLottoRank10.loading
                    )
                }
                val response = when (nawtangNav) {
                    "nawtang_hanoy" -> lottoRepository.getLottoHanoyRank10()
                    "nawtang_laos" -> lottoRepository.getLottoLaosRank10()
                    "nawtang_th_gov" -> lottoRepository.getLottoTHGovRank10()
                    "nawtang_hanoy_sp" -> lottoRepository.getLottoHanoySPRank10()
                    "nawtang_hanoy_vip" -> lottoRepository.getLottoHanoyVIPRank10()
                    else -> emptyList()
                }

                _uiState.update { state ->
                    state.copy(
                        statusLottoRank10 = StatusLottoRank10.success(response)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _uiState.update { state ->
                    state.copy(
                        statusLottoRank10 = StatusLottoRank10.error
                    )
                }
            }
        }
    }

    /**
     * Fetches the image list and also builds the set of distinct numeric image groups, so the
     * screen can group the images.
     */
    fun loadNawtangImg() {
        coroutineScope.launch {
            try {
                _uiState.update { state ->
                    state.copy(
                        statusLottoImg = StatusLottoImg.loading
                    )
                }
                // A TreeSet keeps the group numbers unique and in ascending order. For example,
                // groups "3", "1", "3" give {1, 3}.
                val groupSet : TreeSet<Int> = TreeSet()
                val response = lottoRepository.getImgList()
                response.forEach {
                    try{
                        // A null or non-numeric img_group throws here and is caught per item, so
                        // that image adds no group but still stays in the response passed to
                        // success.
                        groupSet.add(it.img_group!!.toInt())
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                }

                // The response is stored whole; only the group set is derived from it.
                _uiState.update { state ->
                    state.copy(
                        statusLottoImg = StatusLottoImg.success(groupSet, response)
                    )
                }
            } catch (e: Exception) {
                // Unlike most loads, this catch does not print the exception.
                _uiState.update { state ->
                    state.copy(
                        statusLottoImg = StatusLottoImg.error
                    )
                }
            }
        }
    }
    /**
     * Writes the same statusLottoLaos field from the same endpoint as loadLottoLaos, so whichever
     * of the two finishes last decides the shown value.
     */
    fun loadLottoMain(isSwipe: Boolean) {
        coroutineScope.launch {
            // The possible 500 ms delay runs before the loading status is set, so a swipe shows
            // the indicator before the status changes.
            refreshingStart(isSwipe)
            try {
                _uiState.update { state ->
                    state.copy(
                        statusLottoLaos = StatusLottoLaos.loading
                    )
                }
                val response = lottoRepository.getLottoLaosList()

                _uiState.update { state ->
                    state.copy(
                        statusLottoLaos = StatusLottoLaos.success(response)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _uiState.update { state ->
                    state.copy(
                        statusLottoLaos = StatusLottoLaos.error
                    )
                }
            }
            // Runs after both the success and error branches, because the catch handles every
            // Exception. That includes the CancellationException raised when onCleared cancels the
            // scope.
            refreshingEnd(isSwipe)
        }
    }
    /**
     * Fetches Malay results and shortens each result string before storing a rebuilt list instead
     * of the raw response.
     */
    fun loadLottoMalay(isSwipe: Boolean) {
        coroutineScope.launch {
            refreshingStart(isSwipe)
            try {
                _uiState.update { state ->
                    state.copy(
                        statusLottoMalay = StatusLottoMalay.loading
                    )
                }
                val list = mutableListOf<LottoMalay>()
                val response = lottoRepository.getLottoMalayList()
                // One LottoMalay is built per response item, keeping the date and the shortened
                // results in the same order as the response.
                response.forEach {
                    var one = "${it.result_1}"
                    var two = "${it.result_2}"

                    // longer results are cut down to their trailing digits
                    if (one.length > 3) {
                        // The first result drops one leading character when it is longer than 3.
                        // For example, "1234" becomes "234", while "123" is kept as is.
                        one = one.substring(1)
                    }
                    if (two.length > 3) {
                        // The second result drops two leading characters. For example, "12345"
                        // becomes "345", but a 4-character "1234" becomes "34", which is shorter
                        // than 3.
                        two = two.substring(2)
                    }

                    val item = LottoMalay(
                        date = it.date,
                        result_1 = one,
                        result_2 = two,
                    )
                    list.add(item)
                }

                _uiState.update { state ->
                    state.copy(
                        statusLottoMalay = StatusLottoMalay.success(list = list)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _uiState.update { state ->
                    state.copy(
                        statusLottoMalay = StatusLottoMalay.error
                    )
                }
            }
            refreshingEnd(isSwipe)
        }
    }

    /**
     * Loads the ad hoc Hanoi list into statusLottoHanoyAdhoc without changing it, and honours
     * isSwipe for the refresh flag.
     */
    fun loadLottoHanoyAdhoc(isSwipe: Boolean) {
        coroutineScope.launch {
            refreshingStart(isSwipe)
            try {
                _uiState.update { state ->
                    state.copy(
                        statusLottoHanoyAdhoc = StatusLottoHanoyAdhoc.loading
                    )
                }
                val response = lottoRepository.getLottoHanoyAdhocList()

                _uiState.update { state ->
                    state.copy(
                        statusLottoHanoyAdhoc = StatusLottoHanoyAdhoc.success(response)
                    )
                }
            } catch (e: Exception) {
                _uiState.update { state ->
                    state.copy(
                        statusLottoHanoyAdhoc = StatusLottoHanoyAdhoc.error
                    )
                }
            }
            refreshingEnd(isSwipe)
        }
    }

    /**
     * Same straight pass-through as loadLottoHanoyAdhoc, writing statusLottoHanoySP.
     */
    fun loadLottoHanoySP(isSwipe: Boolean) {
        coroutineScope.launch {
            refreshingStart(isSwipe)
            try {
                _uiState.update { state ->
                    state.copy(
                        statusLottoHanoySP = StatusLottoHanoySP.loading
                    )
                }
                val response = lottoRepository.getLottoHanoySPList()

                _uiState.update { state ->
                    state.copy(
                        statusLottoHanoySP = StatusLottoHanoySP.success(response)
                    )
                }
            } catch (e: Exception) {
                _uiState.update { state ->
                    state.copy(
                        statusLottoHanoySP = StatusLottoHanoySP.error
                    )
                }
            }
            refreshingEnd(isSwipe)
        }
    }

    /**
     * Same pass-through for the plain Hanoi list, writing statusLottoHanoy.
     */
    fun loadLottoHanoy(isSwipe: Boolean) {
        coroutineScope.launch {
            refreshingStart(isSwipe)
            try {
                _uiState.update { state ->
                    state.copy(
                        statusLottoHanoy = StatusLottoHanoy.loading
                    )
                }
                val response = lottoRepository.getLottoHanoyList()

                _uiState.update { state ->
                    state.copy(
                        statusLottoHanoy = StatusLottoHanoy.success(response)
                    )
                }
            } catch (e: Exception) {
                _uiState.update { state ->
                    state.copy(
                        statusLottoHanoy = StatusLottoHanoy.error
                    )
                }
            }
            refreshingEnd(isSwipe)
        }
    }

    /**
     * Same pass-through for the VIP Hanoi list, writing statusLottoHanoyVIP.
     */
    fun loadLottoHanoyVIP(isSwipe: Boolean) {
        coroutineScope.launch {
            refreshingStart(isSwipe)
            try {
                _uiState.update { state ->
                    state.copy(
                        statusLottoHanoyVIP = StatusLottoHanoyVIP.loading
                    )
                }
                val response = lottoRepository.getLottoHanoyVIPList()

                _uiState.update { state ->
                    state.copy(
                        statusLottoHanoyVIP = StatusLottoHanoyVIP.success(response)
                    )
                }
            } catch (e: Exception) {
                _uiState.update { state ->
                    state.copy(
                        statusLottoHanoyVIP = StatusLottoHanoyVIP.error
                    )
                }
            }
            refreshingEnd(isSwipe)
        }
    }

    /**
     * Same pass-through, writing statusLottoSetInter.
     */
    fun loadLottoSetInter(isSwipe: Boolean) {
        coroutineScope.launch {
            refreshingStart(isSwipe)
            try {
                _uiState.update { state ->
                    state.copy(
                        statusLottoSetInter = StatusLottoSetInter.loading
                    )
                }
                val response = lottoRepository.getLottoSetInterList()

                _uiState.update { state ->
                    state.copy(
                        statusLottoSetInter = StatusLottoSetInter.success(response)
                    )
                }
            } catch (e: Exception) {
                _uiState.update { state ->
                    state.copy(
                        statusLottoSetInter = StatusLottoSetInter.error
                    )
                }
            }
            refreshingEnd(isSwipe)
        }
    }

    /**
     * Same pass-through, writing statusLottoSetTH.
     */
    fun loadLottoSetTH(isSwipe: Boolean) {
        coroutineScope.launch {
            refreshingStart(isSwipe)
            try {
                _uiState.update { state ->
                    state.copy(
                        statusLottoSetTH = StatusLottoSetTH.loading
                    )
                }
                val response = lottoRepository.getLottoSetTHList()

                _uiState.update { state ->
                    state.copy(
                        statusLottoSetTH = StatusLottoSetTH.success(response)
                    )
                }
            } catch (e: Exception) {
                _uiState.update { state ->
                    state.copy(
                        statusLottoSetTH = StatusLottoSetTH.error
                    )
                }
            }
            refreshingEnd(isSwipe)
        }
    }

    /**
     * Stores the list together with one date_time taken from its first element.
     */
    fun loadLottoSetTH10(isSwipe: Boolean) {
        coroutineScope.launch {
            refreshingStart(isSwipe)
            try {
                _uiState.update { state ->
                    state.copy(
                        statusLottoSetTH10 = StatusLottoSetTH10.loading
                    )
                }
                val response = lottoRepository.getLottoSetTH10List()
                // An empty response leaves the date as "" instead of indexing element 0; a null
                // date_time on the first element becomes the text "null".
                var dateTime = ""
                if (response.isNotEmpty()) {
                    dateTime = "${response[0].date_time}"
                }
                _uiState.update { state ->
                    state.copy(
                        statusLottoSetTH10 = StatusLottoSetTH10.success(response, dateTime)
                    )
                }
            } catch (e: Exception) {
                _uiState.update { state ->
                    state.copy(
                        statusLottoSetTH10 = StatusLottoSetTH10.error
                    )
                }
            }
            refreshingEnd(isSwipe)
        }
    }

    /**
     * Plain pass-through into statusLottoLaos; the same field is also written by loadLottoMain.
     */
    fun loadLottoLaos(isSwipe: Boolean) {
        coroutineScope.launch {
            refreshingStart(isSwipe)
            try {
                _uiState.update { state ->
                    state.copy(
                        statusLottoLaos = StatusLottoLaos.loading
                    )
                }
                val response = lottoRepository.getLottoLaosList()

                _uiState.update { state ->
                    state.copy(
                        statusLottoLaos = StatusLottoLaos.success(response)
                    )
                }
            } catch (e: Exception) {
                _uiState.update { state ->
                    state.copy(
                        statusLottoLaos = StatusLottoLaos.error
                    )
                }
            }
            refreshingEnd(isSwipe)
        }
    }

    /**
     * Plain pass-through into statusLottoTHGov.
     */
    fun loadLottoTHGov(isSwipe: Boolean) {
        coroutineScope.launch {
            refreshingStart(isSwipe)
            try {
                _uiState.update { state ->
                    state.copy(
                        statusLottoTHGov = StatusLottoTHGov.loading
                    )
                }
                val response = lottoRepository.getLottoTHGovList()

                _uiState.update { state ->
                    state.copy(
                        statusLottoTHGov = StatusLottoTHGov.success(response)
                    )
                }
            } catch (e: Exception) {
                _uiState.update { state ->
                    state.copy(
                        statusLottoTHGov = StatusLottoTHGov.error
                    )
                }
            }
            refreshingEnd(isSwipe)
        }
    }
    /**
     * Fetches announcements, keeps only those with both allow and allow_laos equal to 1, and fills
     * the separate announcement state with the kept list plus one title and date.
     */
    fun loadAnnounce() {
        coroutineScope.launch {
            try {
                _announceUiState.update { state ->
                    state.copy(
                        statusAnnounce = StatusAnnounce.loading
                    )
                }
                // The loading status is set before this call, so a failure leaves title, yymmdd
                // and isShowTitle with their previous values and only switches the status to
                // error.
                val response = lottoRepository.getAnnounceList()
                var title = ""
                var dateAnnounce = ""
                var found = false
                val list = mutableListOf<Announce>()
                // Entries where either flag is anything other than 1 are skipped. Among kept
                // entries, the last one supplies the title and date.
                response.forEach {
                    if (it.allow == 1){
                        if (it.allow_laos == 1){
                            title = "${it.title}"
                            dateAnnounce = "${it.date_announce}"
                            found = true

                            list.add(it)
                        }
                    }
                }

                // With no qualifying entry, title and yymmdd are set to "" and isShowTitle to
                // false, while the status is still a success with an empty list.
                _announceUiState.update { state ->
                    state.copy(
                        yymmdd = dateAnnounce,
                        title = title,
                        isShowTitle = found,
                        statusAnnounce = StatusAnnounce.success(list)
                    )
                }
            } catch (e: Exception) {
                _announceUiState.update { state ->
                    state.copy(
                        statusAnnounce = StatusAnnounce.error
                    )
                }
            }
        }
    }
    /**
     * Fetches the all-day results and builds a display copy of each entry with a tidied name and a
     * color chosen by group. It also picks one date for the whole list.
     */
    fun loadLottoAllDay(isSwipe: Boolean) {
        coroutineScope.launch {
            // Declared outside the try so it starts as "" on every call; it is only passed into
            // the success value.
            var lottoDate = ""
            refreshingStart(isSwipe)
            try {
                _uiState.update { state ->
                    state.copy(
                        statusLottoAllDay = StatusLottoAllday.loading
                    )
                }
                val response = lottoRepository.getLottoAllDayList()
                val list = mutableListOf<LottoAllDayModify>()
                // Takes the lotto_date of the last entry whose text is longer than 3 characters.
                // If no entry qualifies, the date stays "".
                response.forEach {
                    if ("${it.lotto_date}".length > 3) {
                        lottoDate = "${it.lotto_date}"
                    }
                }
                response.forEach {
                    // A new LottoAllDayModify is filled field by field, so the raw response
                    // objects are not changed and are stored next to the modified list.
                    val a = LottoAllDayModify()
                    a.date_time = it.date_time
                    a.lotto_time = it.lotto_time
                    a.lotto_date = it.lotto_date
                    a.result_1 = it.result_1
                    a.result_2 = it.result_2
                    // Three text replacements run in order on the name: the first removes a word,
                    // the second swaps one spelling for another, and the third puts a space before
                    // a word. A null name becomes "null" before these run.
                    a.lotto_name = "${it.lotto_name}".replace("ออนไลน์", "")
                        .replace("นิคเคอิ", "นิเคอิ")
                        .replace("พิเศษ", " พิเศษ")

                    // For the "lotto" group, the color depends on the original name, not the
                    // rewritten one, and the substring checks run in order, so the first match
                    // wins. The last two name checks give the same color.
                    if (it.group == "lotto") {
                        if ("${it.lotto_name}".contains("ลาว")) {
                            // ลาว
                            a.color = Color(0xFF0047B3)
                        }else if ("${it.lotto_name}".contains("ฮานอย")) {
                            // ฮานอย
                            a.color = Color(0xFFB30000)
                        }
                        else if ("${it.lotto_name}".contains("เวียดนาม")) {
                            // เวียดนาม
                            a.color = Color(0xFFB30000)
                        }

                        else {
                            // A "lotto" entry whose name matches none of the three checks gets the
                            // same color as the "normal" group.
                            a.color = Color(0xFF808080)
                        }
                    } else if (it.group == "normal") {
                        a.color = Color(0xFF808080)
                    } else if (it.group == "gov") {
                        a.color = Color(0xFFB300B3)
                    } else if (it.group == "vip") {
                        a.color = Color(0xFFB38F00)
                    } else if (it.group == "special") {
                        // A group value outside the five handled strings leaves the color as
                        // LottoAllDayModify was constructed with.
                        a.color = Color(0xFF248F24)
                    }
                    list.add(a)
                }

                // Both the raw response and the derived list are stored, along with the chosen
                // date.
                _uiState.update { state ->
                    state.copy(
                        statusLottoAllDay = StatusLottoAllday.success(response, list, lottoDate)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _uiState.update { state ->
                    state.copy(
                        statusLottoAllDay = StatusLottoAllday.error
                    )
                }
            }
            refreshingEnd(isSwipe)
        }
    }

    /**
     * Repeats loadLottoAllDay step for step against the older-results endpoint and writes
     * statusLottoAllDayOld. A change to the name rewriting or the colors has to be made in both
     * methods to keep them the same.
     */
    fun loadLottoAllDayOld(isSwipe: Boolean) {
        coroutineScope.launch {
            var lottoDate = ""
            refreshingStart(isSwipe)
            try {
                _uiState.update { state ->
                    state.copy(
                        statusLottoAllDayOld = StatusLottoAlldayOld.loading
                    )
                }
                val response = lottoRepository.getLottoAllDayOldList()
                val list = mutableListOf<LottoAllDayModify>()
                response.forEach {
                    if ("${it.lotto_date}".length > 3) {
                        lottoDate = "${it.lotto_date}"
                    }
                }
                response.forEach {
                    val a = LottoAllDayModify()
                    a.date_time = it.date_time
                    a.lotto_time = it.lotto_time
                    a.lotto_date = it.lotto_date
                    a.result_1 = it.result_1
                    a.result_2 = it.result_2
                    a.lotto_name = "${it.lotto_name}".replace("ออนไลน์", "")
                        .replace("นิคเคอิ", "นิเคอิ")
                        .replace("พิเศษ", " พิเศษ")

                    if (it.group == "lotto") {
                        if ("${it.lotto_name}".contains("ลาว")) {
                            // ลาว
                            a.color = Color(0xFF0047B3)
                        }else if ("${it.lotto_name}".contains("ฮานอย")) {
                            // ฮานอย
                            a.color = Color(0xFFB30000)
                        }else if ("${it.lotto_name}".contains("เวียดนาม")) {
                            // เวียดนาม
                            a.color = Color(0xFFB30000)
                        }

                        else {
                            a.color = Color(0xFF808080)
                        }
                    } else if (it.group == "normal") {
                        a.color = Color(0xFF808080)
                    } else if (it.group == "gov") {
                        a.color = Color(0xFFB300B3)
                    } else if (it.group == "vip") {
                        a.color = Color(0xFFB38F00)
                    } else if (it.group == "special") {
                        a.color = Color(0xFF248F24)
                    }
                    list.add(a)
                }

                _uiState.update { state ->
                    state.copy(
                        statusLottoAllDayOld = StatusLottoAlldayOld.success(response, list, lottoDate)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _uiState.update { state ->
                    state.copy(
                        statusLottoAllDayOld = StatusLottoAlldayOld.error
                    )
                }
            }
            // Clears the shared refresh flag for swipe loads whether the old-results fetch
            // succeeded or failed.
            refreshingEnd(isSwipe)
        }
    }
}
