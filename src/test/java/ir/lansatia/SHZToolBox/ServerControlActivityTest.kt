/*
 * Checks the FTP server control screen against Robolectric's shadow Wi-Fi manager, which holds a
 * fixed address, with FTPServerService started and destroyed by hand. Settings are typed into the
 * three fields and saved. enter() fills user, password and port and then presses save.
 * latestMessage() reads the newest dialog as an AlertDialog, so it only works once a validation
 * dialog has been shown. The service is built from the very intent the screen sent. The main
 * looper is idled after the service starts and after it is destroyed, so the status, URL and
 * button text are read after they update.
 */
package ir.lansatia.SHZToolBox

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.app.tlbx.legacy_features.agecalc.CustomeEditText
import ir.lansatia.SHZToolBox_demo.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWifiInfo
import org.swiftp.FTPServerService
import org.swiftp.Globals
import java.net.InetAddress
import java.net.ServerSocket

/**
 * The older toolbox's FTP server control, started as Android starts a declared activity: the start button
 * waits for a saved user name and password, each setting is checked in turn before it is saved, and the
 * server it starts is shown running at the device's Wi-Fi address and the saved port until it is stopped.
 */
@RunWith(RobolectricTestRunner::class)
class ServerControlActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    private fun open(): ServerControlActivity {
        val app = ApplicationProvider.getApplicationContext<Context>()
        return Robolectric.buildActivity(ServerControlActivity::class.java, Intent(app, ServerControlActivity::class.java))
            .setup().get()
    }

    /**
     * Sets all three fields on every call, so each save validates the full set, not only the value
     * that changed.
     */
    private fun ServerControlActivity.enter(user: String, password: String, port: String) {
        findViewById<CustomeEditText>(R.id.config_username).editText.setText(user)
        findViewById<CustomeEditText>(R.id.config_password).editText.setText(password)
        findViewById<CustomeEditText>(R.id.config_portnum).editText.setText(port)
        findViewById<Button>(R.id.config_save).performClick()
    }

    /**
     * Casts the latest dialog, so a call before any AlertDialog is shown fails.
     */
    private fun latestMessage(): String = shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).message.toString()

    private fun ServerControlActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theSavedSettingsStartTheServerShownAtTheWifiAddress() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        shadowOf(wifi).setWifiState(WifiManager.WIFI_STATE_ENABLED)
        val info: WifiInfo = ShadowWifiInfo.newInstance()
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.20"))
        shadowOf(wifi).setConnectionInfo(info)
        // Asks the OS for a free port and closes the socket at once, so the port is likely free
        // for the service to bind.
        val port = ServerSocket(0).use { it.localPort }

        val screen = open()
        val startStop = screen.findViewById<Button>(R.id.start_stop_button)
        // Disabled because no valid user name and password have been saved yet.
        assertFalse(startStop.isEnabled)
        assertEquals(screen.getString(R.string.stopped), screen.text(R.id.server_status))
        assertEquals(screen.getString(R.string.no_url_yet), screen.text(R.id.ip_address))
        assertEquals(screen.getString(R.string.enabled), screen.text(R.id.wifi_status))

        // The space in the user name is refused, so the button stays disabled.
        screen.enter("ali ftp", "pass1", port.toString())
        assertEquals(screen.getString(R.string.username_validation_error), latestMessage())
        assertFalse(startStop.isEnabled)

        screen.enter("ali", "pass1", port.toString())
        assertTrue(startStop.isEnabled)
        startStop.performClick()
        val started = shadowOf(screen.application).nextStartedService
        assertEquals(FTPServerService::class.java.name, started.component!!.className)
        // Creates the service from the intent the screen sent and delivers one start command with
        // start id 1.
        val service = Robolectric.buildService(FTPServerService::class.java, started).create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(screen.getString(R.string.running), screen.text(R.id.server_status))
        assertEquals("ftp://192.168.1.20:$port/", screen.text(R.id.ip_address))
        assertEquals(screen.getString(R.string.stop_server), startStop.text.toString())

        startStop.performClick()
        // The second click asks to stop the same service; the test destroys it by hand on the next
        // line.
        assertEquals(FTPServerService::class.java.name, shadowOf(screen.application).nextStoppedService.component!!.className)
        service.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(screen.getString(R.string.stopped), screen.text(R.id.server_status))
        assertEquals(screen.getString(R.string.start_server), startStop.text.toString())
    }

    @Test
    fun theServersLastMessageIsShown() {
        // Set before the screen opens, so the message is already there when the screen is created.
        Globals.setLastMessage("Port 2121 is in use")
        val message = open().findViewById<TextView>(R.id.message)
        assertEquals(View.VISIBLE, message.visibility)
        assertEquals("Port 2121 is in use", message.text.toString())
    }

    @Test
    fun aBadPasswordOrPortIsRefusedAndNothingIsSaved() {
        val screen = open()
        screen.enter("ali", "pass 1", "2121")
        assertEquals(screen.getString(R.string.password_validation_error), latestMessage())
        // The password is now valid, so the port is checked next: 70000 is above 65535, the
        // largest TCP port.
        screen.enter("ali", "pass1", "70000")
        assertEquals(screen.getString(R.string.port_validation_error), latestMessage())
        assertFalse(screen.findViewById<Button>(R.id.start_stop_button).isEnabled)
    }
}
