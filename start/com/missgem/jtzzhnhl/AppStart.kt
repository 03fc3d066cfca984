/*
 * Besides the launch, it takes the latest dialog into account only if that dialog is still
 * showing. Its texts are listed after the activity's, and it is drawn centred over the activity's
 * decor view, so the PNG shows what a user would see. The NATIVE graphics mode lets draw() render
 * real pixels instead of a blank bitmap. The backend is stopped at the end.
 */
package com.missgem.jtzzhnhl

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import com.cydelia.jushangtou.activity.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start command (see README), not a test: runs the app as Android's launcher would for
 * -Dseconds of its clock, then prints the top activity and its texts and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val host = AppHost()
        host.launch(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(host.app, SplashActivity::class.java.name))
        // The property is parsed as a whole number of seconds, so the default "8" gives 8000 ms. A
        // value such as "2.5" throws NumberFormatException.
        host.run(System.getProperty("seconds", "8").toLong() * 1000)
        val screen = host.top!!.window.decorView
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        println("Top activity: ${host.top!!.javaClass.name}")
        (AppHost.texts(screen) + (dialog?.let { AppHost.texts(it) } ?: emptyList())).forEach { println("  $it") }
        // createBitmap throws IllegalArgumentException if the decor view has not been laid out and
        // its width or height is 0.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        screen.draw(canvas)
        dialog?.let {
            // Centres the dialog. For example, a 1080-px-wide screen and a 900-px-wide dialog give
            // a left offset of 90 px.
            canvas.translate((screen.width - it.width) / 2f, (screen.height - it.height) / 2f)
            it.draw(canvas)
        }
        // FileOutputStream throws FileNotFoundException if the target directory does not exist.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        host.backend.stop()
    }
}
