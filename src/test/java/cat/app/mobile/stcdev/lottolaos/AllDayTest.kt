/*
 * Drives the whole app under Robolectric with answers from TestApi, which reset restores before
 * each test. The first test checks that each all-day tab shows its own rows, and that tapping a
 * tab after a swipe still turns the pager. The second checks that the old list stays clear of its
 * banner when today's load fails.
 */
package cat.app.mobile.stcdev.lottolaos

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AllDayTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Before
    fun setUp() = TestApi.reset()

    @Test
    fun bothTabsShowTheirRowsAndDates() {
        launchApp()
        // Waits for a value on the first screen, so navigation starts only after it has loaded.
        rule.waitForText("58213")
        rule.tap("ผลหวยทั้งวัน")
        rule.waitForText("381,72")
        rule.onNodeWithText("นิเคอิเช้า").assertExists()
        rule.onNodeWithText("14/12/2026").assertExists()
        rule.tap("เมื่อวาน")
        rule.waitForText("775,61")
        rule.onNodeWithText("13/12/2026").assertExists()
        // A swipe back leaves the tab index at 1; tapping that tab again still turns the page.
        rule.onRoot().performTouchInput { swipeRight() }
        rule.waitForIdle()
        rule.onNodeWithText("381,72").assertIsDisplayed()
        rule.tap("เมื่อวาน")
        rule.waitForIdle()
        rule.onNodeWithText("775,61").assertIsDisplayed()
    }

    @Test
    fun yesterdaysListStopsAboveItsBannerWhenTodaysLoadFails() {
        // A body that is not JSON makes today's load fail, so that page is in its error state.
        TestApi.answers["lotto_all_day"] = "not json"
        // Enough rows that the list fills its area.
        TestApi.answers["lotto_all_day_old"] = (1..60).joinToString(",", "[", "]") {
            """{"lotto_time":"$it","lotto_date":"13/12/2026","lotto_name":"ลาว","result_1":"775","result_2":"$it","group":"lotto"}"""
        }
        launchApp()
        rule.waitForText("58213")
        rule.tap("ผลหวยทั้งวัน")
        rule.tap("เมื่อวาน")
        rule.waitForText("775,1")
        rule.waitForIdle()
        // onNode requires exactly one match, so the old list must be the only node with a vertical
        // scroll range.
        val list = rule.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).fetchSemanticsNode()
        // boundsInRoot is in pixels, which is why the 58 dp gap below is converted with the test
        // density.
        val screen = rule.onRoot().fetchSemanticsNode().boundsInRoot
        // The stand-in banner is 50 dp high, below an 8 dp margin.
        assertTrue(screen.bottom - list.boundsInRoot.bottom >= with(rule.density) { 58.dp.toPx() })
    }
}
