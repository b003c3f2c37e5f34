package extensions

import android.content.Context
import android.widget.Toast

/** Shows [message] in a short toast (its caller is the home AI widget). */
fun toast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
