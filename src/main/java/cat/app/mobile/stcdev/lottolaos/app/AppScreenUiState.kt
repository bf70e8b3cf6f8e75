/*
 * Holds one immutable snapshot of everything the app screen shows: a few selection fields plus one
 * status value for the horoscope and for each lotto feed. Every property has a default, so a
 * constructor call with no arguments gives a blank state in which each status is its type's empty
 * value.
 */
package cat.app.mobile.stcdev.lottolaos.app

/**
 * Because this is a data class, a change is made with copy, which keeps every other field. For
 * example, copy(title = "Results") returns a new state that differs only in title, and equals then
 * reports it unequal to the old one. The non-status defaults are false, empty strings and zero.
 */
data class AppScreenUiState(

    val hasUpdated: Boolean = false,
    val selectedPid: String = "",
    val title: String = "",
    val selectedRankType: Int = 0,

    val statusHoroscope: StatusHoroscope = StatusHoroscope.empty,

    val statusLottoToday: StatusLottoToday = StatusLottoToday.empty,
    val statusLottoLaosToday: StatusLottoLaosToday = StatusLottoLaosToday.empty,
    val statusLottoTHGovToday: StatusLottoTHGovToday = StatusLottoTHGovToday.empty,

    val statusLottoRankDetail5: StatusLottoRankDetail5 = StatusLottoRankDetail5.empty,
    val statusLottoRankDetail10: StatusLottoRankDetail10 = StatusLottoRankDetail10.empty,
    val statusLottoRank5: StatusLottoRank5 = StatusLottoRank5.empty,
    val statusLottoRank10: StatusLottoRank10 = StatusLottoRank10.empty,

    val statusLottoImg: StatusLottoImg = StatusLottoImg.empty,
    val statusLottoMain: StatusLottoMain = StatusLottoMain.empty,
    val statusLottoMalay: StatusLottoMalay = StatusLottoMalay.empty,
    val statusLottoHanoyAdhoc: StatusLottoHanoyAdhoc = StatusLottoHanoyAdhoc.empty,
    val statusLottoHanoySP: StatusLottoHanoySP = StatusLottoHanoySP.empty,
    val statusLottoHanoy: StatusLottoHanoy = StatusLottoHanoy.empty,
    val statusLottoHanoyVIP: StatusLottoHanoyVIP = StatusLottoHanoyVIP.empty,
    val statusLottoSetInter: StatusLottoSetInter = StatusLottoSetInter.empty,
    val statusLottoSetTH: StatusLottoSetTH = StatusLottoSetTH.empty,
    val statusLottoSetTH10: StatusLottoSetTH10 = StatusLottoSetTH10.empty,
    val statusLottoLaos: StatusLottoLaos = StatusLottoLaos.empty,
    val statusLottoTHGov: StatusLottoTHGov = StatusLottoTHGov.empty,
    val statusLottoAllDay: StatusLottoAllday = StatusLottoAllday.empty,
    val statusLottoAllDayOld: StatusLottoAlldayOld = StatusLottoAlldayOld.empty

)
