/*
 * Tests the guide menu's screens: an image gallery with group tabs and a popup, a two-tab
 * predictor ranking, a predictor's detail, and today's guide images. Images are found by content
 * descriptions that contain their file names. The popup, the back button and the image cells are
 * counted through the number of clickable nodes, so anything else made clickable on these screens
 * shifts the expected counts.
 */
package cat.app.mobile.stcdev.lottolaos

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NawtangTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Before
    fun setUp() = TestApi.reset()

    /**
     * Returns launchApp's ActivityScenario, so a test that opens several apps can close each one
     * before the next.
     */
    private fun openGuideMenu(item: String) = launchApp().also {
        rule.waitForText("58213")
        rule.tap("แนวทาง")
        rule.tap(item)
    }

    private fun clickables() = rule.onAllNodes(hasClickAction()).fetchSemanticsNodes().size

    @Test
    fun galleryShowsGroupsAndAPopupThatOpensAndCloses() {
        openGuideMenu("แนวทางวันนี้")
        rule.waitForText("นิเคอิ")
        rule.onNodeWithText("ลาว").assertExists()
        // guide_2.png must appear under the opening tab while guide_3.png stays absent until the
        // second tab is tapped. The 10 s limit allows time for the images to load.
        rule.waitUntil(10_000) { rule.onAllNodes(hasContentDescription("guide_2.png", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasContentDescription("guide_3.png", substring = true)).fetchSemanticsNodes().let { assertEquals(0, it.size) }
        val before = clickables()
        rule.onAllNodes(hasContentDescription("guide_1.png", substring = true))[0].performClick()
        // Opening the popup must add exactly one clickable node. The test takes it to be the last
        // clickable node and clicks it to close the popup, after which the count falls back.
        rule.waitUntil { clickables() == before + 1 }
        rule.onAllNodes(hasClickAction()).onLast().performClick()
        rule.waitUntil { clickables() == before }
        rule.tap("ลาว")
        rule.waitUntil(10_000) { rule.onAllNodes(hasContentDescription("guide_3.png", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        swipeBackAndTapAgain("ลาว")
    }

    /** A swipe back leaves the tab index where the last tap put it; tapping that tab again still turns the page. */
    private fun swipeBackAndTapAgain(tab: String) {
        rule.onRoot().performTouchInput { swipeRight() }
        rule.waitForIdle()
        rule.tap(tab)
        rule.waitForIdle()
        rule.onNodeWithText(tab).assertIsSelected()
    }

    @Test
    fun rankingShowsBothTabsAndACardOpensItsPredictorsDetail() {
        openGuideMenu("ฮานอย")
        rule.waitForText("อาจารย์ใหญ่")
        rule.onNodeWithText("เซียนน้อย").assertExists()
        rule.tap("10")
        swipeBackAndTapAgain("10")
        rule.onNodeWithText("เซียนน้อย").assertExists()
        rule.tap("อาจารย์ใหญ่")
        // Two of the predictor's hit labels must show on the detail, and a third must not.
        rule.waitForText("เข้า 3 ตัวบน")
        rule.onNodeWithText("เข้า 2 ตัวล่าง").assertExists()
        rule.onNodeWithText("เข้าเลขเด่น").assertDoesNotExist()
    }

    @Test
    fun aDetailRowWithoutItsTextAndAFailedLoadOfTodaysGuidesStillShow() {
        // A detail row with an empty pic_url and none of its text fields; only its date is
        // awaited.
        TestApi.answers["get_lotto_rank_stat_1_detail_5_day"] = """[{"predictor_id":"11","pic_url":"","date":"15/12/2026"}]"""
        openGuideMenu("ฮานอย")
        rule.tap("อาจารย์ใหญ่")
        rule.waitForText("15/12/2026")
        // Set after the detail has loaded, so only the request for today's guides fails.
        TestApi.failing = true
        rule.tap("เช็คแนวทางล่าสุดวันนี้")
        rule.waitForText("เชื่อมต่อเครือข่ายไม่ได้ ลองใหม่อีกครั้ง")
        rule.onNodeWithText("เชื่อมต่อเครือข่ายไม่ได้ ลองใหม่อีกครั้ง").assertIsDisplayed()
    }

    @Test
    fun todaysGuidesShowOnlyTheSelectedPredictorsImages() {
        // Each lottery gets its own launched app, which is closed at the end of the pass so the
        // next launch starts afresh.
        for ((lottery, grid) in listOf("ฮานอย" to 2, "ลาวพัฒนา" to 2, "สลากกินแบ่งรัฐบาลไทย" to 2)) {
            val app = openGuideMenu(lottery)
            rule.tap("อาจารย์ใหญ่")
            rule.tap("เช็คแนวทางล่าสุดวันนี้")
            rule.waitForText("แนวทางล่าสุดของวันนี้ แตะที่รูปเพื่อดูภาพเต็ม")
            // The back button and one cell a guide image of predictor 11 (of the three rows).
            rule.waitUntil(10_000) { clickables() == 1 + grid }
            app.close()
        }
    }
}
