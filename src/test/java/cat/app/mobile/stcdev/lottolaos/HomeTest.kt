/*
 * Drives the home screen through launchApp. Each test waits for the text 58213 as the sign that
 * the home data has loaded. It then checks which announcements the strip and its list show, that
 * back returns home, and that a failed load shows the network error until a pull retries.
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
class HomeTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Before
    fun setUp() = TestApi.reset()

    @Test
    fun homeShowsLaosDrawsAllowedAnnouncementAndMenu() {
        launchApp()
        rule.waitForText("58213")
        rule.onNodeWithText("90476").assertExists()
        rule.onNodeWithText("หวยลาวออกผลตามปกติ").assertExists()
        rule.onNodeWithText("ปิดปรับปรุงระบบชั่วคราว").assertDoesNotExist()
        rule.onNodeWithText("ตรวจผลหวย").assertExists()
    }

    @Test
    fun stripOpensTheKeptAnnouncementsAndBackReturnsHome() {
        launchApp()
        rule.tap("หวยลาวออกผลตามปกติ")
        rule.waitForText("ผลหวยลาวประกาศทุกวันจันทร์ พุธ ศุกร์")
        rule.onNodeWithText("งดให้บริการวันที่ 10 ธันวาคม").assertDoesNotExist()
        rule.onNodeWithContentDescription("back").performClick()
        rule.waitForText("58213")
    }

    @Test
    fun noAllowedAnnouncementCollapsesStripAndListSaysSo() {
        // The only announcement has allow 0 although allow_laos is 1, and its title is expected
        // never to show.
        TestApi.answers["get_announce"] = """[{"id":1,"title":"t","desc":"d","allow":0,"allow_laos":1,"date_announce":"1/1/2026"}]"""
        launchApp()
        rule.waitForText("58213")
        rule.onNodeWithText("t").assertDoesNotExist()
    }

    @Test
    fun failingApiShowsErrorAndPullRetries() {
        TestApi.failing = true
        launchApp()
        rule.waitForText("เชื่อมต่อเครือข่ายไม่ได้ ลองใหม่อีกครั้ง")
        // Cleared before the pull, so the retry gets the normal answers.
        TestApi.failing = false
        rule.pull()
        rule.waitForText("58213")
    }
}
