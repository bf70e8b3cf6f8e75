package cat.app.mobile.stcdev.lottolaos

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val api = TestApi.reset()

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun homeShowsLaosDrawsAllowedAnnouncementAndMenu() {
        rule.waitForText("58213")
        rule.onNodeWithText("90476").assertExists()
        rule.onNodeWithText("หวยลาวออกผลตามปกติ").assertExists()
        rule.onNodeWithText("ปิดปรับปรุงระบบชั่วคราว").assertDoesNotExist()
        rule.onNodeWithText("ตรวจผลหวย").assertExists()
    }
}
