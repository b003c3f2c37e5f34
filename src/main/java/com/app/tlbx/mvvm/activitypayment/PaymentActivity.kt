package com.app.tlbx.mvvm.activitypayment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.app.tlbx.ui.main.main.MainActivity
import androidx.appcompat.app.AppCompatActivity

// It shows nothing (it hands on and finishes), so it extends the plain activity.
class PaymentActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val url: String? = intent.getStringExtra("payment_url")

        // Without a payment URL this is the callback; hand its data back to the main screen
        val i = if (url != null) {
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
        } else {
            Intent(this@PaymentActivity, MainActivity::class.java).apply {
                putExtra("transactionresult", intent.data.toString())
                // Clearing the task drops this screen and any earlier ones, so Back from the main
                // screen does not return to the payment flow.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }

        startActivity(i)
        // Finishes in both branches, so this screen never stays on the back stack behind the
        // browser or the main screen.
        finish()
    }
}
