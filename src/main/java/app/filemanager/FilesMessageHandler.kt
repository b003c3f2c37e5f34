/*
 * Applies file add and remove events, delivered as main-thread messages that carry a file name, to
 * a FilesFragment's element list and then refreshes the display.
 */
package app.filemanager

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.fileactions.FileActionHelper
import com.app.tlbx.core.util.filemanager.FileElementCreator
import com.app.tlbx.ui.tools.general.filemanager.adapter.FileManagerAdapter
import com.app.tlbx.ui.tools.general.filemanager.fragment.FilesFragment
import java.io.File
import java.lang.ref.WeakReference

class FilesMessageHandler(mainFragment: FilesFragment, private val listView: RecyclerView, private val useThumbs: Boolean) :
    Handler(Looper.getMainLooper()) {
    /**
     * Held weakly so a pending message does not keep the fragment alive.
     */
    private val fragmentRef: WeakReference<FilesFragment> = WeakReference(mainFragment)

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        val ma: FilesFragment? = fragmentRef.get()
        // Drops the message once the fragment is collected or detached from its activity.
        if (ma == null || ma.activity == null) return
        // The cast runs before the what check, so every message, even one with an unknown code,
        // must carry a String in obj.
        val fileName: String = msg.obj as String
        when (msg.what) {
            // Removes only the first element whose file name matches; with no match the list is
            // unchanged.
            1 -> {
                var i = 0
                while (i < ma.elementsList!!.size) {
                    val f1 = File(ma.elementsList!![i].path!!)
                    if (f1.name == fileName) {
                        ma.elementsList!!.removeAt(i)
                        break
                    }
                    i++
                }
            }

            0 -> {
                val creator = FileElementCreator(ma.openMode, ma.currentPath + "/" + fileName)
                val element = ma.context?.let { creator.create(it, useThumbs) }
                if (element != null) {
                    ma.elementsList?.add(element)
                }
            }
            else -> {
                super.handleMessage(msg)
                return
            }
        }

        // A visible list is redrawn, or fully reloaded when the last element was removed; a hidden
        // list instead reopens the current path.
        if (listView.visibility == View.VISIBLE) {
            if (ma.elementsList!!.isEmpty()) ma.reloadListElements(true, true)
            else (listView.adapter as FileManagerAdapter).setItems(
                listView,
                ma.elementsList!!
            )
        } else {
            ma.context?.let { FileActionHelper.openPath(ma, it, ma.currentPath, true, ma.openMode) }
        }
        ma.computeScroll() // update scrollbars as per new elements
    }
}
