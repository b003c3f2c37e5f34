/*
 * Shows a list of app entries in a RecyclerView and narrows it by a case-insensitive match on the
 * app name. `items` holds the full list, which `setItems` refills under a lock on `items`.
 * `filteredItems` is what `bind`, the click handlers and `getItemCount` read, and the filter
 * replaces it. In open-file mode an entry's icon comes from its package name, the share and backup
 * buttons are hidden, and a tap starts an activity for the stored file details. Otherwise the icon
 * comes from the entry's path, share sends that file and backup hands the entry to
 * `onBackupButtonClicked`.
 */
package com.app.tlbx.ui.tools.general.filemanager.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.databinding.FileManagerAppItemBinding
import com.app.tlbx.mvvm.base.BaseViewHolder
import com.app.tlbx.ui.tools.general.filemanager.openfile.OpenFileBottomSheetDialog
import com.app.tlbx.core.util.filemanager.data.AppDataParcelable
import filemanager.ShareHelper as FileShareHelper
import filemanager.MarqueeHelper as MarqueeUtil
import com.app.tlbx.R
import java.io.File
import java.util.ArrayList
import java.util.Locale

/**
 * `items` is the caller's own mutable list, and `setItems` clears and refills it in place, so the
 * caller's reference sees every change; `onBackupButtonClicked` does nothing unless one is passed.
 */
class FileManagerAppsAdapter(private val fragment: FragmentActivity, private val modelProviderFileManager: ImageLoader,
    private val openFileMode: Boolean, private val items: MutableList<AppDataParcelable>,
    private val onBackupButtonClicked: (AppDataParcelable) -> Unit = { _ -> }) :

    RecyclerView.Adapter<FileManagerAppsAdapter.FileViewHolder>(), Filterable {

    // This starts as the very same list object as `items`, so until a filter publishes a result
    // the displayed rows follow whatever `setItems` puts in `items`.
    private var filteredItems: List<AppDataParcelable> = items

    override fun onBindViewHolder(holderFileManager: FileViewHolder, position: Int) {

        holderFileManager.bind(position)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {

        val binding: FileManagerAppItemBinding = FileManagerAppItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return FileViewHolder(binding)

    }


    inner class FileViewHolder(private val mBinding: FileManagerAppItemBinding) : BaseViewHolder(mBinding.root) {

        override fun bind(position: Int) {

            // `position` indexes `filteredItems`, not `items`, so after filtering row 0 is the
            // first match, not the first app.
            val viewModel = FileManagerAppItemViewModel(filteredItems[position], openFileMode)

            mBinding.setViewModel(viewModel)

            mBinding.appNameTextView.ellipsize = TextUtils.TruncateAt.MARQUEE

            mBinding.appNameTextView.also {

                MarqueeUtil.startMarquee(2000, it)

            }

            // Width and height both come from `circle_image_small`, so the icon box is always
            // square.
            val imageBackgroundWidth = fragment.resources.getDimension(R.dimen.circle_image_small).toInt()

            val imageBackgroundHeight = fragment.resources.getDimension(R.dimen.circle_image_small).toInt()

            val layoutParams = ConstraintLayout.LayoutParams(imageBackgroundWidth, imageBackgroundHeight)

            mBinding.appIconImageView.layoutParams = layoutParams

            if (openFileMode) {

                mBinding.itemCardView.setBackgroundColor(ContextCompat.getColor(fragment, R.color.card_view_light_grey_dark_grey))

                mBinding.appDetailsLayout.visibility = View.GONE

                // In open-file mode the loader gets the package name; the other branch gives it
                // the file path instead.
                modelProviderFileManager.load(filteredItems[position].packageName, mBinding.appIconImageView)

                mBinding.shareImageView.visibility = View.GONE

                mBinding.backupImageView.visibility = View.GONE

            } else {

                mBinding.appIconImageView.layoutParams = layoutParams

                modelProviderFileManager.load(filteredItems[position].path, mBinding.appIconImageView)

                mBinding.itemCardView.setBackgroundColor(ContextCompat.getColor(fragment, R.color.card_view_white_dark_blue))

            }

            // Each listener keeps the `position` from this bind, which is refreshed when
            // `notifyDataSetChanged` rebinds the rows.
            mBinding.root.setOnClickListener { onItemClick(this@FileManagerAppsAdapter, position, it) }

            mBinding.shareImageView.setOnClickListener { onShareClick(this@FileManagerAppsAdapter, position, it) }

            mBinding.backupImageView.setOnClickListener { onActionClick(this@FileManagerAppsAdapter, position, it) }

            mBinding.executePendingBindings()

        }

        /**
         * This does nothing outside open-file mode, because `showOpenFileSheet` checks
         * `openFileMode` itself.
         */
        private fun onItemClick(adapter: FileManagerAppsAdapter, position: Int, view: View) {

            adapter.apply { showOpenFileSheet(filteredItems[position]) }

        }

        private fun onShareClick(adapter: FileManagerAppsAdapter, position: Int, view: View) {

            val files: ArrayList<File> = ArrayList()

            files.add(File(adapter.filteredItems[position].path))

            FileShareHelper.shareFiles(files, adapter.fragment)

        }

        private fun onActionClick(adapter: FileManagerAppsAdapter, position: Int, view: View) {

            val appDataParcelable = adapter.filteredItems[position]

            adapter.onBackupButtonClicked(appDataParcelable)


        }

    }

    // `uri` and `mimeType` must be non-null here, or the `!!` throws a `NullPointerException`
    // before any activity starts.
    private fun showOpenFileSheet(appDataParcelable: AppDataParcelable) {

        if (openFileMode) {

            val selectedFileDetail = appDataParcelable.openFileParcelable

            val intent = OpenFileBottomSheetDialog.createIntent(selectedFileDetail.uri!!, selectedFileDetail.mimeType!!, selectedFileDetail.activityName, selectedFileDetail.activityPackageName)

            fragment.startActivity(intent)

        }

    }

    // The lock is the same one `performFiltering` takes while copying `items`, so a refill never
    // lands in the middle of that copy; resetting `filteredItems` drops any active filter and
    // shows the full new list.
    fun setItems(newItems: List<AppDataParcelable>) {

        synchronized(items) {

            items.clear()

            items.addAll(newItems)

        }

        filteredItems = items

        notifyDataSetChanged()

    }

    override fun getFilter(): Filter {

        return object : Filter() {

            override fun performFiltering(constraint: CharSequence?): FilterResults {

                val filtered: List<AppDataParcelable> =

                    if (constraint.toString().isEmpty()) {

                        // For an empty constraint the result is `items` itself, not a copy, so the
                        // rows keep following later refills.
                        items

                    } else {

                        val filteredList: MutableList<AppDataParcelable> = ArrayList()

                        // The loop walks a snapshot taken under the lock, because
                        // `performFiltering` runs off the main thread while `setItems` may change
                        // `items`.
                        for (item in synchronized(items) { ArrayList(items) }) {

                            // Both sides are lowercased with the default locale and matched as a
                            // substring, so "cam" keeps "Camera" and "WebCam"; an entry with a
                            // null `appName` never matches.
                            if (item.appName?.lowercase(Locale.getDefault())?.contains(constraint.toString().lowercase(Locale.getDefault())) == true) {

                                filteredList.add(item)

                            }

                        }

                        filteredList

                    }

                val filterResults = FilterResults()

                filterResults.values = filtered

                return filterResults

            }

            /**
             * `publishResults` runs on the UI thread, so `filteredItems` is swapped and the rows
             * are redrawn there.
             */
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {

                filteredItems = results?.values as List<AppDataParcelable>

                notifyDataSetChanged()

            }

        }

    }

    override fun getItemCount(): Int {

        return filteredItems.size

    }

}
