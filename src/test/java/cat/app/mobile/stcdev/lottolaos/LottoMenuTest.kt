/*
 * Walks the lotto-result menu. Each result screen must show two given texts, Malaysian results
 * must keep only their last three digits, and a screen whose request fails must show the network
 * error box.
 */
package cat.app.mobile.stcdev.lottolaos

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LottoMenuTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Before
    fun setUp() = TestApi.reset()

    private fun openLottoMenu() {
        launchApp()
        rule.waitForText("58213")
        rule.tap("ตรวจผลหวย")
    }

    @Test
    fun eachResultScreenShowsTwoDrawsOfItsEndpoint() {
        // Pairs each menu title with the two texts its screen must show. The foreign-stock screen
        // shows two numbers joined as "812 , 47".
        val screens = listOf(
            "หวยลาว" to listOf("58213", "90476"),
            "หวยฮานอย" to listOf("482", "905"),
            "ฮานอยพิเศษ" to listOf("371", "126"),
            "ฮานอย VIP" to listOf("640", "813"),
            "ฮานอยเฉพาะกิจ" to listOf("257", "734"),
            "หวยมาเลย์" to listOf("128", "906"),
            "สลากกินแบ่งรัฐบาล" to listOf("845963", "230771"),
            "หุ้นไทย" to listOf("52", "30"),
            "หุ้นต่างประเทศ" to listOf("812 , 47", "365 , 20"),
            "หุ้นไทย 10 รอบ" to listOf("473", "916"),
        )
        openLottoMenu()
        for ((title, values) in screens) {
            rule.tap(title)
            values.forEach { rule.waitForText(it) }
            rule.waitForIdle()
            rule.onNodeWithContentDescription("back").performClick()
            // Waiting for the menu's last title after back confirms the menu has returned before
            // the next title is tapped.
            rule.waitForText("หุ้นไทย 10 รอบ")
            rule.waitForIdle()
        }
    }

    @Test
    fun malaysiaTrimsLongResults() {
        openLottoMenu()
        rule.tap("หวยมาเลย์")
        rule.waitForText("344")
        // Of 13344 only its last three digits, 344, may show; the whole values 5128 and 13344 must
        // not.
        rule.onNodeWithText("5128").assertDoesNotExist()
        rule.onNodeWithText("13344").assertDoesNotExist()
        rule.onNodeWithText("45").assertExists()
    }

    @Test
    fun failingEndpointShowsTheErrorBox() {
        openLottoMenu()
        // Set after the menu has loaded, so only the tapped screen's request fails.
        TestApi.failing = true
        rule.tap("หวยฮานอย")
        rule.waitForText("เชื่อมต่อเครือข่ายไม่ได้ ลองใหม่อีกครั้ง")
    }
}
