/*
 * Checks how AppViewModel reshapes the rows of two endpoints. Each test puts its own JSON under a
 * path in TestApi.answers, calls a load method, then polls uiState until the success state holds.
 * setUp resets TestApi first, so one test's answers never reach the next.
 */
package cat.app.mobile.stcdev.lottolaos

import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
import cat.app.mobile.stcdev.lottolaos.app.AppViewModel
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoAllday
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoMalay
import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppViewModelTest {
    @Before
    fun setUp() = TestApi.reset()

    /**
     * Loads end asynchronously, so this polls up to 500 times, 10 ms apart (about 5 s). It returns
     * the first non-null value that read takes from the state; if read stays null throughout,
     * error throws IllegalStateException.
     */
    private fun <T> AppViewModel.awaitState(read: (AppScreenUiState) -> T?): T {
        repeat(500) {
            read(uiState.value)?.let { return it }
            Thread.sleep(10)
        }
        error("no state")
    }

    @Test
    fun loadLottoMalayTrimsLongResults() {
        // Values longer than three digits are expected cut to their last three ("1234" gives
        // "234", "12345" gives "345"). Shorter values stay as they are, and result_3 comes back
        // null even where the JSON sets it.
        TestApi.answers["g_malay_2"] = """[
            {"id":1,"date":"01/12/2026","result_1":"1234","result_2":"12345","result_3":"9"},
            {"id":2,"date":"02/12/2026","result_1":"567","result_2":"89"}]"""
        val viewModel = AppViewModel()
        viewModel.loadLottoMalay(false)
        val list = viewModel.awaitState { (it.statusLottoMalay as? StatusLottoMalay.success)?.list }
        assertEquals(listOf("234" to "345", "567" to "89"), list.map { it.result_1 to it.result_2 })
        assertEquals(null, list[0].result_3)
    }

    @Test
    fun loadLottoAllDayEditsNamesAndColoursByGroup() {
        TestApi.answers["lotto_all_day"] = """[
            {"lotto_name":"นิคเคอิออนไลน์","lotto_date":"14/12/2026","group":"normal"},
            {"lotto_name":"ฮานอยพิเศษ","lotto_date":"-","group":"special"},
            {"lotto_name":"ลาวออนไลน์","lotto_date":"-","group":"lotto"},
            {"lotto_name":"ฮานอยปกติ","lotto_date":"-","group":"lotto"},
            {"lotto_name":"เวียดนาม","lotto_date":"-","group":"lotto"},
            {"lotto_name":"มาเลย์","lotto_date":"-","group":"lotto"},
            {"lotto_name":"รัฐบาล","lotto_date":"-","group":"gov"},
            {"lotto_name":"VIP","lotto_date":"-","group":"vip"},
            {"lotto_name":"อื่น","lotto_date":"-","group":"other"}]"""
        val viewModel = AppViewModel()
        viewModel.loadLottoAllDay(false)
        val success = viewModel.awaitState { it.statusLottoAllDay as? StatusLottoAllday.success }
        // Only the first row has a lotto_date other than "-", and that value is expected as the
        // screen's date.
        assertEquals("14/12/2026", success.date)
        // Only the first three names are expected to change: two are shortened and one is split by
        // a space. The other six pass through unchanged.
        assertEquals(listOf("นิเคอิ", "ฮานอย พิเศษ", "ลาว", "ฮานอยปกติ", "เวียดนาม", "มาเลย์", "รัฐบาล", "VIP", "อื่น"),
            success.ls.map { it.lotto_name })
        // The four "lotto" rows take three different values, and the last of them shares the
        // "normal" row's value, so colour depends on name as well as group. The "other" row is
        // expected in Color.Black.
        assertEquals(listOf(0xFF808080, 0xFF248F24, 0xFF0047B3, 0xFFB30000, 0xFFB30000, 0xFF808080, 0xFFB300B3, 0xFFB38F00).map { Color(it) } + Color.Black,
            success.ls.map { it.color })
    }
}
