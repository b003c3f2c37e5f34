package filemanager

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.app.tlbx.R
import java.io.File
import com.app.tlbx.ui.tools.general.filemanager.fragment.FileNavigator as MimeTypeResolver

object ShareHelper {

    fun shareFiles(fileArray: ArrayList<File>, activity: FragmentActivity) {
        var fileShareAction = "android.intent.action.SEND"
        val fileUris: ArrayList<Uri> = ArrayList<Uri>()
        var isSameMimeTypes = true
        // Reading the first element means an empty list throws; the first file's type is the
        // reference that every other file is compared with.
        var firstMimeType: String? = MimeTypeResolver.getMimeType(fileArray[0].path, fileArray[0].isDirectory)
        for (file in fileArray) {
            fileUris.add(
                FileProvider.getUriForFile(
                    activity,
                    activity.packageName,
                    file
                )
            )
            if (firstMimeType != MimeTypeResolver.getMimeType(
                    file.path,
                    file.isDirectory
                )
            ) isSameMimeTypes = false
        }
        if (fileUris.size != 1) fileShareAction = "android.intent.action.SEND_MULTIPLE"
        if (!isSameMimeTypes || firstMimeType == null) firstMimeType = "*/*"
        val intent: Intent = Intent().setAction(fileShareAction).setType(firstMimeType).setFlags(
            Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
        if (fileUris.size == 1) intent.putExtra("android.intent.extra.STREAM", fileUris[0])
        else intent.putParcelableArrayListExtra("android.intent.extra.STREAM", fileUris)
        activity.startActivity(
            Intent.createChooser(
                intent,
                activity.resources.getString(
                    R.string.general_share_message
                )
            )
        )
    }

    fun shareUris(uris: List<Uri>, context: Context) {
        if (uris.isEmpty()) return
        val mimeType: String? = context.contentResolver.getType(uris[0])
        val intent: Intent = Intent().setAction(
            if (uris.size == 1) Intent.ACTION_SEND
            else Intent.ACTION_SEND_MULTIPLE
        ).setType(mimeType ?: "*/*").setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (uris.size == 1) intent.putExtra(Intent.EXTRA_STREAM, uris[0])
        else intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList<Uri>(uris))
        context.startActivity(
            Intent.createChooser(
                intent,
                context.resources.getString(R.string.general_share_message)
            )
        )
    }
}
