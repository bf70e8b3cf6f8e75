/*
 * Uses createAndroidComposeRule, so the rule launches MainActivity and exposes it as
 * rule.activity, whose decor view is drawn into the saved PNG.
 */
package cat.app.mobile.stcdev.lottolaos

import android.graphics.Bitmap
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.core.view.drawToBitmap
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.DataServer

/**
 * The README's start command (not part of the test run): starts the stand-in web API of stubs/,
 * launches MainActivity on Robolectric, lets the home screen load and saves what it shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    /**
     * Field initialisers run when JUnit builds the instance, before the rule launches
     * MainActivity, so lotto.api is already set when the activity starts.
     */
    private val server = DataServer.start()

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        rule.waitForText("ผลหวยลาว")
        rule.waitForText("ตัวบน", substring = true)
        rule.waitForIdle()
        val file = File("target/home.png")
        // NATIVE graphics mode lets drawToBitmap capture rendered pixels under Robolectric. PNG is
        // lossless, so quality 100 has no effect.
        file.outputStream().use { rule.activity.window.decorView.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Home screen saved to ${file.absolutePath}")
        server.shutdown()
    }
}
