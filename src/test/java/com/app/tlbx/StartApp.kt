package com.app.tlbx

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.time.Duration
import org.junit.Assume.assumeTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README "Start the program"): starts the backend stand-in, then the program the
 * way Android does (Robolectric creates the manifest's Application after startBackend), resolves the
 * launcher activity through its intent filter and runs it, lets the first screen load, prints what
 * the window shows and saves it as target/start/window.png. Skipped unless -Dtlbx.start=true.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        assumeTrue(System.getProperty("tlbx.start") == "true")
        val base = backend.Backend.start()
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name}; backend stand-in at $base")
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val found = app.packageManager.queryIntentActivities(launch, 0)
        check(found.isNotEmpty()) { "the manifest declares no launcher activity" }
        val info = found.first().activityInfo
        println("launcher activity: ${info.name}")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.name) as Class<Activity>
        val activity = Robolectric.buildActivity(type, launch.setClassName(app, info.name)).setup().get()
        settle()
        println(describe(activity))
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start/window.png").apply { parentFile?.mkdirs() }
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("window saved to ${png.absolutePath}")
        backend.Backend.stop()
    }

    companion object {
        /**
         * Starts the backend stand-in before Robolectric creates the Application: the app's component
         * fixes its Retrofit base URL (tlbx.backend) when the Application is injected.
         */
        @BeforeClass @JvmStatic
        fun startBackend() {
            if (System.getProperty("tlbx.start") == "true") backend.Backend.start()
        }

        /** Runs the main looper while the app's background work (network, database) finishes. */
        fun settle(seconds: Int = 5) {
            repeat(seconds * 10) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(100)
            }
        }

        /** The open navigation destination and the texts of the views the user sees. */
        fun describe(activity: Activity): String {
            val out = StringBuilder()
            val host = (activity as? FragmentActivity)?.supportFragmentManager?.fragments
                ?.filterIsInstance<NavHostFragment>()?.firstOrNull()
            host?.navController?.currentDestination?.let {
                out.append("destination: ").append(activity.resources.getResourceEntryName(it.id))
                    .append(" (").append(it.label ?: "").append(")\n")
            }
            out.append("visible texts:\n")
            texts(activity.window.decorView).forEach { out.append("  ").append(it).append('\n') }
            return out.toString()
        }

        /** Taps the shortcut with this title in the home page's "Tools" widget, as a user would. */
        fun openShortcut(activity: Activity, title: String) {
            val tools = activity.findViewById<RecyclerView>(R.id.menu_builder_recycler_view)
                .findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.tools_recycler_view)
            (0 until tools.childCount).map { tools.getChildAt(it) }.first { title in texts(it) }.performClick()
        }

        /** Whether a Compose node shows the text (false while no Compose content is on the screen yet). */
        fun shown(compose: ComposeTestRule, text: String): Boolean =
            runCatching { compose.waitForIdle(); compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }.getOrDefault(false)

        fun texts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
