package com.dalvato.notifyforreddit

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.dalvato.notifyforreddit.ui.recentnotifications.RecentNotificationsFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as a launcher does, under Robolectric, against the Reddit stand-in with the
 * example data: mvn -B -q test -Dtest=StartApp. Prints what the main screen shows and saves it as
 * target/main-screen.png. Not a test: it checks nothing.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    @Test
    fun start() {
        println("Reddit stand-in at ${AppRun.url}")
        val app = RuntimeEnvironment.getApplication()
        val main = AppRun.startMain(app.packageManager.getLaunchIntentForPackage(app.packageName))
        val decor = main.window.decorView
        val recent = AppRun.page<RecentNotificationsFragment>(main)
        AppRun.waitFor("recent notifications") { !recent.findViewById<View>(R.id.progress_bar).isShown && AppRun.texts(recent).isNotEmpty() }
        val tabs = main.findViewById<TabLayout>(R.id.tab_layout)
        println("Toolbar: ${main.supportActionBar?.title}")
        println("Tabs: ${(0 until tabs.tabCount).map { if (tabs.getTabAt(it)!!.icon != null) "icon" else "-" }}, selected ${tabs.selectedTabPosition}")
        println("Screen texts: ${AppRun.texts(decor)}")
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        File("target/main-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/main-screen.png")
    }
}
