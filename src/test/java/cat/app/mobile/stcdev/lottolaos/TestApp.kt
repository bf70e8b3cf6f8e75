/*
 * Shared UI test steps built on polling the semantics tree. tap waits through waitForText before
 * it clicks.
 */
package cat.app.mobile.stcdev.lottolaos

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.test.core.app.ActivityScenario

/** Starts the app as the launcher does, on the stand-in web API. */
fun launchApp(): ActivityScenario<MainActivity> = ActivityScenario.launch(MainActivity::class.java)

/** Waits until a node with this text shows, as the data comes from another thread. */
fun ComposeTestRule.waitForText(text: String, substring: Boolean = false) {
    // onAllNodes lets several matches pass the wait. A text still missing after 10 s makes
    // waitUntil throw ComposeTimeoutException.
    waitUntil(10_000) { onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty() }
}

/** A pull-to-refresh across the middle of the screen. */
fun ComposeTestRule.pull() {
    // On a root 1000 px tall, the swipe runs from y 300 to y 900.
    onRoot().performTouchInput { swipeDown(startY = height * 0.3f, endY = height * 0.9f) }
}

/** Waits for a text and taps it. */
fun ComposeTestRule.tap(text: String) {
    waitForText(text)
    // onNodeWithText needs exactly one match, so a text shown twice fails here even though the
    // wait passed.
    onNodeWithText(text).performClick()
}
