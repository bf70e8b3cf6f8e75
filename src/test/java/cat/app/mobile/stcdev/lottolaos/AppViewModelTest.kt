package cat.app.mobile.stcdev.lottolaos

import cat.app.mobile.stcdev.lottolaos.app.AppScreenUiState
import cat.app.mobile.stcdev.lottolaos.app.AppViewModel
import cat.app.mobile.stcdev.lottolaos.app.StatusLottoMalay
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppViewModelTest {
    @Before
    fun setUp() = TestApi.reset()

    private fun <T> AppViewModel.awaitState(read: (AppScreenUiState) -> T?): T {
        repeat(500) {
            read(uiState.value)?.let { return it }
            Thread.sleep(10)
        }
        error("no state")
    }

    @Test
    fun loadLottoMalayTrimsLongResults() {
        TestApi.answers["g_malay_2"] = """[
            {"id":1,"date":"01/12/2026","result_1":"1234","result_2":"12345","result_3":"9"},
            {"id":2,"date":"02/12/2026","result_1":"567","result_2":"89"}]"""
        val viewModel = AppViewModel()
        viewModel.loadLottoMalay(false)
        val list = viewModel.awaitState { (it.statusLottoMalay as? StatusLottoMalay.success)?.list }
        assertEquals(listOf("234" to "345", "567" to "89"), list.map { it.result_1 to it.result_2 })
        assertEquals(null, list[0].result_3)
    }
}
