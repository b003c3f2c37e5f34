package util

import android.content.Context
import android.widget.Toast

/** A short toast of the given text (its callers are the game comments). */
object ToastUtils {
    fun showToast(context: Context, message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
