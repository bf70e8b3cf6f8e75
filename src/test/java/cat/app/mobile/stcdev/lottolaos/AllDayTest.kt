package cat.app.mobile.stcdev.lottolaos

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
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
        rule.waitForText("58213")
        rule.tap("ผลหวยทั้งวัน")
        rule.waitForText("381,72")
        rule.onNodeWithText("นิเคอิเช้า").assertExists()
        rule.onNodeWithText("14/12/2026").assertExists()
        rule.tap("เมื่อวาน")
        rule.waitForText("775,61")
        rule.onNodeWithText("13/12/2026").assertExists()
    }
}
