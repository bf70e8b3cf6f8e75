/*
 * Opens the horoscope entry from the loaded home screen and checks the week's heading and day
 * list. It then taps one day and expects that day's texts while one other text stays absent.
 */
package cat.app.mobile.stcdev.lottolaos

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HoroscopeTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Before
    fun setUp() = TestApi.reset()

    @Test
    fun listShowsTheDaysAndADayShowsItsOwnTexts() {
        launchApp()
        rule.waitForText("58213")
        rule.tap("ดูดวง")
        rule.waitForText("ดวงประจำสัปดาห์ 14 - 20 ธันวาคม 2569")
        rule.onNodeWithText("วันจันทร์").assertExists()
        // tap waits for its text before clicking, so the day list needs no separate wait.
        rule.tap("วันอังคาร")
        rule.waitForText("ระวังเอกสารตกหล่น")
        rule.onNodeWithText("เก็บออมไว้ก่อน อย่าเพิ่งลงทุน").assertExists()
        rule.onNodeWithText("คู่รักเข้าใจกันมากขึ้น").assertExists()
        rule.onNodeWithText("การเงิน").assertExists()
        rule.onNodeWithText("งานราบรื่น มีผู้ใหญ่สนับสนุน").assertDoesNotExist()
    }
}
