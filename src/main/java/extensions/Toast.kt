package extensions

import android.content.Context
import android.widget.Toast

/** Shows [message] in a short toast (in no file; written from its caller, the home AI widget). */
fun toast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
