package com.app.tlbx.ui.main.club

import android.net.Uri
import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import com.app.tlbx.R
import com.app.tlbx.SignIn
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import com.app.tlbx.ui.tools.payment.PaymentSteps
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The club products (tlbx://club/products, the game status widget's and the diamond transactions' link): the shop's
 * diamond packages and subscriptions with their prices; a product tapped while signed out opens the login first, then
 * its purchase sheet (tlbx://buy_product), whose invoice the general invoice shows; a diamond package paid from the
 * wallet ends in the payment result and adds its diamonds. The remove-ads shop sheet lists
 * the subscriptions alone, bought the same way.
 */
@RunWith(RobolectricTestRunner::class)
class ProductsFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun theProductsShowWithTheirPricesAndATappedOneIsInvoicedAfterTheLogin() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        activity.navController.navigate(Uri.parse("tlbx://club/products"))
        // the packages and the subscriptions come in two calls: wait until each row shows its first product
        SignIn.waitUntil({ StartApp.describe(activity).replace('\n', ' ') + "compose texts: " + compose.shownTexts() }) {
            compose.onAllNodesCount("100 diamonds") > 0 && compose.onAllNodesCount("No ads, 30 days") > 0
        }
        assertEquals(R.id.productsFragment, activity.navController.currentDestination!!.id)
        compose.onNodeWithText("Diamond packages").assertExists()
        // each row is a lazy row: a product past its end is composed once the row is scrolled to it
        val diamondRow = hasScrollToIndexAction() and hasAnyDescendant(hasText("diamonds", substring = true))
        compose.onNode(diamondRow).performScrollToNode(hasText("450,000 Rial"))
        compose.onNodeWithText("450,000 Rial").assertExists()
        compose.onNodeWithText("VIP subscription").assertExists()
        compose.onNodeWithText("No ads, 30 days").assertExists()
        compose.onNodeWithText("500,000 Rial").assertExists()

        // signed out: the login first, then back to the product's purchase sheet
        compose.onNodeWithText("100,000 Rial").performScrollTo().performClick()
        SignIn.waitUntil { activity.navController.currentDestination!!.id == R.id.loginBottomSheetDialog }
        SignIn.signIn(activity)
        SignIn.waitUntil { activity.navController.currentDestination!!.id == R.id.selectProductDiscountBottomSheetDialog }
        PaymentSteps.chargeWallet(100_000)

        // no coupon for diamonds: no discount, and the product's invoice opens in the general invoice
        compose.onNodeWithText("No discount").assertExists()
        compose.onNodeWithText("Continue").performClick()
        SignIn.waitUntil { activity.navController.currentDestination!!.id == R.id.fragmentGeneralInvoice }
        assertTrue(StartApp.texts(SignIn.screen(activity)).any { "100 diamonds" in it })

        // paid from the wallet: the payment result, and the diamonds' history shows the package's 100 (balance and entry)
        SignIn.screen(activity).findViewById<View>(R.id.pay_button).performClick()
        SignIn.waitUntil({ StartApp.describe(activity) }) { activity.navController.currentDestination!!.id == R.id.generalPaymentResultBottomSheetDialog }
        activity.navController.navigate(Uri.parse("tlbx://diamondTransaction"))
        SignIn.waitUntil({ "compose texts: " + compose.shownTexts() }) { compose.onAllNodesCount("100") == 2 }

        // signed in: a product below the screen's end, scrolled up to and tapped, opens its purchase sheet at once
        activity.navController.navigate(Uri.parse("tlbx://club/products"))
        SignIn.waitUntil { compose.onAllNodesCount("No ads, 30 days") > 0 }
        compose.onNode(hasScrollAction() and hasAnyDescendant(hasText("VIP subscription"))).performScrollToNode(hasText("500,000 Rial"))
        compose.onNodeWithText("500,000 Rial").performClick()
        SignIn.waitUntil { activity.navController.currentDestination!!.id == R.id.selectProductDiscountBottomSheetDialog }
    }

    @Test
    fun theRemoveAdsShopListsTheSubscriptionsAndASignedOutTapOpensTheLogin() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        // what an ad's remove-ads action calls
        activity.onRemoveAdsClick()
        SignIn.waitUntil { compose.onAllNodesCount("No ads, 1 year") > 0 }
        assertEquals(R.id.shopBottomSheetDialog, activity.navController.currentDestination!!.id)
        compose.onNodeWithText("No ads, 30 days").assertExists()
        compose.onNodeWithText("100 diamonds").assertDoesNotExist()

        compose.onNodeWithText("4,000,000 Rial").performClick()
        SignIn.waitUntil { activity.navController.currentDestination!!.id == R.id.loginBottomSheetDialog }
    }

    private fun androidx.compose.ui.test.junit4.ComposeTestRule.onAllNodesCount(text: String) =
        onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().size

    private fun androidx.compose.ui.test.junit4.ComposeTestRule.shownTexts() =
        onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)).fetchSemanticsNodes().map { it.config[SemanticsProperties.Text].joinToString() }
}
