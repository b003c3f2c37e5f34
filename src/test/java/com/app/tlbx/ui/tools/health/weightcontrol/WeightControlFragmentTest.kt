/*
 * Runs the weight control screen through MainActivity, then checks WeightControlViewModel on its
 * own with an in-memory service. The first test must keep its order: log in, sign in, create a
 * profile, then log weights, with a settle after each step so that navigation and coroutines
 * finish before views are read. The second test builds the view model with reflective proxies for
 * the two repositories it does not exercise, so only the service's flows and saves affect what it
 * shows.
 */
package com.app.tlbx.ui.tools.health.weightcontrol

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.SavedStateHandle
import app.repository.AuthRepository
import app.repository.HealthProfileRepository
import app.repository.HealthProfileService
import com.app.tlbx.R
import com.app.tlbx.SignIn
import com.app.tlbx.StartApp
import com.app.tlbx.domain.model.healthprofile.HealthProfileModel
import com.app.tlbx.domain.model.healthprofile.Weight
import com.app.tlbx.domain.model.healthprofile.WeightUIModel
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import com.app.tlbx.ui.main.main.MainActivity
import com.app.tlbx.ui.tools.health.newWorkManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/**
 * The home page's "Weight control" shortcut opens the weight log: after signing in and making a profile of 180 cm,
 * an empty weight is refused; 72.5 kg is listed with its BMI, 22.4, sent to the stand-in by the sync worker, and
 * an edit to 70 kg replaces it.
 */
@RunWith(RobolectricTestRunner::class)
class WeightControlFragmentTest {
    /**
     * Backend.start and Backend.stop run once for the whole class, so both tests share one
     * backend.
     */
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun aWeightIsLoggedWithItsBmiAndEdited() {
        // This runs before the activity is built, ahead of any screen that could schedule the sync
        // work awaited below.
        newWorkManager()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Weight control")
        StartApp.settle(1)
        assertEquals(R.id.weightControlFragment, activity.navController.currentDestination!!.id)
        // The login button comes first, and SignIn.signIn completes the sign-in before the
        // create-profile button is clicked.
        activity.findViewById<View>(R.id.weight_control_login_button).performClick()
        StartApp.settle(1)
        SignIn.signIn(activity)
        activity.findViewById<View>(R.id.weight_control_create_profile_button).performClick()
        StartApp.settle(1)
        activity.findViewById<EditText>(R.id.first_name_edit_text).setText("Ali")
        activity.findViewById<EditText>(R.id.last_name_edit_text).setText("Rahimi")
        activity.findViewById<EditText>(R.id.birth_year_edit_text).setText("1985")
        // The BMI checked below comes from this height: 72.5 / (1.80 × 1.80) = 72.5 / 3.24 ≈
        // 22.38, shown to one decimal as 22.4.
        activity.findViewById<EditText>(R.id.height_edit_text).setText("180")
        activity.findViewById<EditText>(R.id.weight_edit_text).setText("75")
        activity.findViewById<View>(R.id.save_profile_button).performClick()
        StartApp.settle(2)
        // Saving the profile must return to the weight screen; the steps below find their views
        // there.
        assertEquals(R.id.weightControlFragment, activity.navController.currentDestination!!.id)

        activity.findViewById<View>(R.id.save_weight_button).performClick()
        StartApp.settle(1)
        // single() also fails if no GeneralMessageDialog is showing, or more than one.
        val error = activity.supportFragmentManager.fragments.filterIsInstance<GeneralMessageDialog>().single()
        assertTrue(StartApp.texts(error.requireView()).contains("Enter your weight"))
        // dismissNow removes the dialog at once rather than on a later frame.
        error.dismissNow()

        activity.findViewById<EditText>(R.id.weight_record_edit_text).setText("72.5")
        activity.findViewById<View>(R.id.save_weight_button).performClick()
        StartApp.settle(1)
        val list = activity.findViewById<ViewGroup>(R.id.weight_control_list)
        // the sync worker runs in the background: wait for the stand-in's reply (at most 20 s)
        for (second in 1..20) {
            // The loop ends as soon as the status appears; if it never does, it stops after 20
            // settles and the assertions below fail, with the texts as their message.
            if ("Saved on the server" in StartApp.texts(list)) break
            StartApp.settle(1)
        }
        // The texts are read by position: index 0 is the first row's weight and index 2 its sync
        // status; the text at index 1 is not checked.
        val row = StartApp.texts(list)
        assertEquals(row.toString(), "72.5 kg", row[0])
        assertEquals("Saved on the server", row[2])
        assertEquals("BMI: 22.4", activity.findViewById<TextView>(R.id.weight_control_bmi_text).text.toString())

        // Clicking the row puts its weight back into the entry field, so the next save edits that
        // record rather than adding one.
        list.getChildAt(0).performClick()
        StartApp.settle(1)
        assertEquals("72.5", activity.findViewById<EditText>(R.id.weight_record_edit_text).text.toString())
        activity.findViewById<EditText>(R.id.weight_record_edit_text).setText("70")
        activity.findViewById<View>(R.id.save_weight_button).performClick()
        StartApp.settle(2)
        // the edit replaced the record (the profile's own first weight, 75 kg, may have come down from the stand-in)
        val texts = StartApp.texts(list)
        // Only the first position and the absence of 72.5 are checked, so the list's length may
        // vary.
        assertEquals(texts.toString(), "70 kg", texts[0])
        assertTrue(texts.toString(), "72.5 kg" !in texts)
    }

    @Test
    fun aProfileChosenBeforeNoLongerReplacesTheShownWeights() {
        // The record's localProfileId is the first character of its id, so a1 and a2 belong to
        // profile a and b1 to profile b; the records differ only by id.
        fun weight(id: String) = Weight(localId = id, localProfileId = id.take(1), weight = 70f, creationDate = 1, updateDate = 1)
        // There is one MutableStateFlow per profile. getValue throws for any other id, and setting
        // value later emits to any collector still on that flow.
        val weights = mapOf("a" to MutableStateFlow(listOf(weight("a1"))), "b" to MutableStateFlow(listOf(weight("b1"))))
        val saved = mutableListOf<Weight>()
        // getWeights hands out the flows above, and saveWeight records each weight it is given, so
        // saved shows what the delete below passes on.
        val service = object : HealthProfileService {
            override fun getWeights(id: String): Flow<List<Weight>> = weights.getValue(id)
            override suspend fun saveWeight(weight: Weight) { saved += weight }
            override suspend fun saveHealthProfiles(profilesList: List<HealthProfileModel>) = Unit
        }
        // Every call on the proxy, whatever the method, returns emptyFlow(), so these repositories
        // emit nothing.
        fun <T> empty(type: Class<T>): T =
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> emptyFlow<Any>() })
        val model = WeightControlViewModel(empty(HealthProfileRepository::class.java), service,
            empty(AuthRepository::class.java), SavedStateHandle(mapOf("profileId" to "a")))
        var shown = emptyList<WeightUIModel>()
        // observeForever keeps records active without a lifecycle owner, and shown always holds
        // the latest list.
        model.records.observeForever { shown = it }
        StartApp.settle(1)
        model.onAction(WeightControlAction.OnProfileSelected("b"))
        StartApp.settle(1)
        // the first profile's weights change while the second one's are shown
        weights.getValue("a").value = listOf(weight("a2"))
        StartApp.settle(1)
        // shown.single() also requires exactly one record on screen. Deleting it must save only
        // b1, the record of the profile now selected.
        model.onAction(WeightControlAction.OnUserDeletedWeightRecord(shown.single()))
        StartApp.settle(1)
        assertEquals(listOf("b1"), saved.map { it.localId })
    }
}
