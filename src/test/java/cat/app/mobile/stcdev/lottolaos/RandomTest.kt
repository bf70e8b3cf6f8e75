/*
 * Tests the random-number screen. Before a roll, seven slots show "--"; during the roll the roll
 * button is gone; once the button returns, every slot must hold exactly two digits.
 */
package cat.app.mobile.stcdev.lottolaos

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RandomTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Before
    fun setUp() = TestApi.reset()

    /**
     * The empty substring matches every node with text. Keeping only "--" or exactly two digits
     * leaves the slots and drops the other labels.
     */
    private fun slots() = rule.onAllNodes(androidx.compose.ui.test.hasText("", substring = true)).fetchSemanticsNodes()
        .flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }
        .map { it.text }
        .filter { it == "--" || Regex("\\d\\d").matches(it) }

    @Test
    fun aRollStopsEverySlotOnTwoDigitsAndBringsTheButtonBack() {
        launchApp()
        rule.waitForText("58213")
        rule.tap("สุ่มเลขเด็ด")
        rule.waitUntil { slots() == List(7) { "--" } }
        rule.tap("สุ่มเลขเด็ด")
        // Checked right after the tap, before the clock moves, while the roll is still running.
        rule.onNodeWithText("สุ่มเลขเด็ด").assertDoesNotExist()
        // The longest pool turns for 50 s, 100 ms a number, on the composition's clock.
        rule.mainClock.advanceTimeBy(60_000)
        rule.waitForText("สุ่มเลขเด็ด")
        val numbers = slots()
        assertEquals(7, numbers.size)
        numbers.forEach { assert(Regex("\\d\\d").matches(it)) { it } }
    }
}
