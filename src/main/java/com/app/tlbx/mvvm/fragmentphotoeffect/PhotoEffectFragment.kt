/*
 * Lets the user pick a photo, preview image filters on it and save the result as a PNG. Permission
 * requests go out through the contract and come back into onResult, which either launches the
 * gallery chooser or starts a save. The chosen image returns in onActivityResult, is decoded into
 * bitmap and is shown in photoEditorView. photoEditor is built in onViewCreated, and every use
 * goes through a null check. bitmap is the shared sign that an image is loaded. saveImage writes a
 * file, registers it with MediaStore and reloads the saved file into the view.
 */
package com.app.tlbx.mvvm.fragmentphotoeffect

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Pair
import android.view.View
import androidx.fragment.app.viewModels
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import com.app.tlbx.mvvm.util.PermissionUtils
import com.app.tlbx.mvvm.util.photoeffect.PhotoFilter
import navigation.NavigationHelper
import photofilter.PhotoFilterAdapter
import photofilter.PhotoFilterListener
import photoeditor.PhotoEditor
import photoeditor.SaveSettings
import ir.lansatia.SHZToolBox_demo.R
import java.io.File

class PhotoEffectFragment : BaseBottomSheetDialog(), PhotoEffectContract, PhotoFilterListener {

    /**
     * Scoped to this fragment; its loading flag is switched on and off around each save.
     */
    private val photoEffectViewModel: PhotoEffectViewModel by viewModels()
    /**
     * Built in onViewCreated against binding.photoEditorView and null until then, so every use is
     * written with ?. and does nothing before the view exists.
     */
    private var photoEditor: PhotoEditor? = null
    /**
     * Tag for the chooser launched by openGallery; onActivityResult ignores results carrying any
     * other code. It is separate from the 202 and 203 permission codes handled in onResult.
     */
    private val requestCode = 53
    /**
     * Last successfully decoded picked image: null until a pick succeeds, and reset to null when
     * decoding fails. onResult's save branch checks it to choose between saving and the
     * please-add-image dialog. A successful save does not clear it.
     */
    private var bitmap: Bitmap? = null
    /**
     * Set only after a successful save, to the file URI of the written PNG, which is then shown in
     * the editor view.
     */
    private var imageUri: Uri? = null
    /**
     * Filled by loadFilters and handed to PhotoFilterAdapter as this same list instance.
     */
    private val filterList = ArrayList<Pair<String, PhotoFilter>>()

    /**
     * Each pair holds an asset path for the preview thumbnail and the filter it applies; list
     * order is the order shown in the adapter. The list is rebuilt on each call, so a recreated
     * view shows each filter once.
     */
    private fun loadFilters() {
        filterList.clear()
        // NONE comes first, so the first thumbnail stands for the unfiltered image.
        filterList.add(Pair("filters/original.webp", PhotoFilter.NONE))
        filterList.add(Pair("filters/auto_fix.webp", PhotoFilter.AUTO_FIX))
        filterList.add(Pair("filters/brightness.webp", PhotoFilter.BRIGHTNESS))
        filterList.add(Pair("filters/contrast.webp", PhotoFilter.CONTRAST))
        filterList.add(Pair("filters/documentary.webp", PhotoFilter.DOCUMENTARY))
        filterList.add(Pair("filters/dual_tone.webp", PhotoFilter.DUE_TONE))
        filterList.add(Pair("filters/fill_light.webp", PhotoFilter.FILL_LIGHT))
        filterList.add(Pair("filters/fish_eye.webp", PhotoFilter.FISH_EYE))
        filterList.add(Pair("filters/grain.webp", PhotoFilter.GRAIN))
        filterList.add(Pair("filters/gray_scale.webp", PhotoFilter.GRAY_SCALE))
        filterList.add(Pair("filters/lomish.webp", PhotoFilter.LOMISH))
        filterList.add(Pair("filters/negative.webp", PhotoFilter.NEGATIVE))
        filterList.add(Pair("filters/posterize.webp", PhotoFilter.POSTERIZE))
        filterList.add(Pair("filters/saturate.webp", PhotoFilter.SATURATE))
        filterList.add(Pair("filters/sepia.webp", PhotoFilter.SEPIA))
        filterList.add(Pair("filters/sharpen.webp", PhotoFilter.SHARPEN))
        filterList.add(Pair("filters/temprature.webp", PhotoFilter.TEMPERATURE))
        filterList.add(Pair("filters/tint.webp", PhotoFilter.TINT))
        filterList.add(Pair("filters/vignette.webp", PhotoFilter.VIGNETTE))
        filterList.add(Pair("filters/cross_process.webp", PhotoFilter.CROSS_PROCESS))
        filterList.add(Pair("filters/b_n_w.webp", PhotoFilter.BLACK_WHITE))
        filterList.add(Pair("filters/flip_horizental.webp", PhotoFilter.FLIP_HORIZONTAL))
        filterList.add(Pair("filters/flip_vertical.webp", PhotoFilter.FLIP_VERTICAL))
        filterList.add(Pair("filters/rotate.webp", PhotoFilter.ROTATE))
    }

    /**
     * Adds a MediaStore row that points at a file which already exists, rather than copying its
     * bytes. DATA carries the absolute path and DATE_TAKEN the current time.
     */
    private fun saveToGallery(path: String, context: Context) {
        val values = ContentValues()
        // Registers the path in MediaStore once the file has been written.
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis())
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        values.put(MediaStore.Images.ImageColumns.DATA, path)

        // The returned URI is discarded. This runs only from saveImage's onSuccess, so the file
        // has already been written by then.
        context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    }

    private fun openGallery() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), requestCode)
    }

    /**
     * Forwards the grant result to onResult together with whatever request code the helper passes
     * back. onResult acts only on that code, so the code decides whether the gallery opens or a
     * save starts.
     */
    override fun requestReadPermission() {
        PermissionUtils.requestReadExternalStorage(requireActivity()) { granted, requestCode ->
            onResult(granted, requestCode)
        }
    }

    /**
     * Same routing as the read request; the code passed back picks the branch in onResult.
     */
    override fun requestWritePermission() {
        PermissionUtils.requestWriteExternalStorage(requireActivity()) { granted, requestCode ->
            onResult(granted, requestCode)
        }
    }

    // 203 opens the gallery, 202 saves the edited image
    fun onResult(granted: Boolean, requestCode: Int) {
        // A denied permission, for any code, closes this screen through NavigationHelper instead
        // of showing an error.
        if (granted) {
            // When permission is granted, codes other than 202 and 203 are ignored.
            when (requestCode) {
                203 -> {
                    openGallery()
                }

                202 -> {
                    // No image was picked, or the last decode failed, so the user is asked to add
                    // one instead of saving the editor.
                    if (bitmap == null)
                        showErrorDialog(
                            resources.getString(R.string.general_error),
                            resources.getString(R.string.please_add_image), 2
                        )
                    else
                        saveImage()
                }
            }
        } else {
            NavigationHelper.navigator(this).navigateBack()
        }
    }

    fun saveImage() {
        // Loading is switched off again in three places: the listener's failure callback, its
        // success callback, and the catch for errors thrown before the save is handed off.
        getViewModel().setLoading(true)
        // File name made unique by the current time, e.g. ToolBox1700000000000.png in the storage
        // root, registered in MediaStore as image/png.
        val path =
            Environment.getExternalStorageDirectory()
                .toString() + File.separator + "ToolBox" + System.currentTimeMillis() + ".png"
        val file = File(path)
        try {
            // createNewFile throws IOException when the directory can't be written, which lands in
            // the catch below. It returns false without throwing if the file already exists.
            file.createNewFile()
            val saveSettings = SaveSettings.Builder()
                .setTransparent(true)
                .setClearViewsEnabled(true)
                .build()
            // The save is asynchronous and its result comes back through this listener, so all UI
            // updates happen in the callbacks rather than after this call.
            photoEditor?.saveAsFile(file.absolutePath, saveSettings, object : PhotoEditor.OnSaveListener {
                override fun onFailure(exception: Exception) {
                    getViewModel().setLoading(false)
                    showErrorDialog(
                        resources.getString(R.string.general_error),
                        resources.getString(R.string.failed_to_save_image), 2
                    )
                }

                override fun onSuccess(imagePath: String) {
                    getViewModel().setLoading(false)
                    // The file is registered with MediaStore only after it has been written. It is
                    // then reloaded from disk into the editor, so the view shows the saved result.
                    saveToGallery(imagePath, requireContext())
                    imageUri = Uri.fromFile(File(imagePath))
                    binding.photoEditorView.source?.setImageURI(imageUri)
                    // The success message passes type 1, while every failure path passes 2.
                    showErrorDialog(
                        resources.getString(R.string.save_image),
                        resources.getString(R.string.image_saved_successfully), 1
                    )
                }
            })
        } catch (e: Exception) {
            // Catches errors thrown synchronously, such as from createNewFile or the builder,
            // before the asynchronous save starts.
            getViewModel().setLoading(false)
            showErrorDialog(
                resources.getString(R.string.general_error),
                resources.getString(R.string.failed_to_save_image), 2
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results for this fragment's chooser code are handled. A cancelled pick
        // leaves the current image and bitmap untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            try {
                // Overlay views are cleared before the new image loads, even when the result then
                // carries no data URI.
                photoEditor?.clearAllViews()
                data?.data?.let {
                    // Below API 28 the older MediaStore.Images.Media.getBitmap is used; from API
                    // 28 on, ImageDecoder, which was added in that API level.
                    if (Build.VERSION.SDK_INT < 28) {
                        bitmap = MediaStore.Images.Media.getBitmap(
                            requireContext().contentResolver, it
                        )
                        binding.photoEditorView.source?.setImageBitmap(bitmap)
                    } else {
                        val source = ImageDecoder.createSource(
                            requireContext().contentResolver, it
                        )
                        bitmap = ImageDecoder.decodeBitmap(source)
                        binding.photoEditorView.source?.setImageBitmap(bitmap)
                    }
                }
            } catch (e: Exception) {
                // Decode failures are logged and reported; bitmap is cleared so saving asks for an
                // image.
                e.printStackTrace()
                bitmap = null
                showErrorDialog(
                    resources.getString(R.string.general_error),
                    resources.getString(R.string.please_add_image), 2
                )
            }
        }
    }

    /**
     * Needs the binding, so it runs from onViewCreated. The adapter gets this fragment as its
     * PhotoFilterListener, so taps arrive in applyFilter.
     */
    private fun setupFilters() {
        loadFilters()
        val filterAdapter = PhotoFilterAdapter(filterList, this).also {
            binding.filtersRecyclerView.adapter = it
        }
    }

    /**
     * Every message on this screen goes through here: cancelable, with duration 2000, shown on the
     * activity's fragment manager with an empty tag. type is passed through unchanged.
     */
    private fun showErrorDialog(title: String, message: String, type: Int) {
        GeneralMessageDialog.Builder()
            .setTitle(title)
            .setMessage(message)
            .setType(type)
            .setCancelable(true)
            .setDuration(2000)
            .build()
            .show(requireActivity().supportFragmentManager, "")
    }

    /**
     * Acts on the image held by photoEditor; while photoEditor is null the tap is dropped.
     */
    override fun applyFilter(filter: PhotoFilter) {
        photoEditor?.setFilterEffect(filter)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilt on every view creation around the current binding's photoEditorView, so it is
        // tied to the live view rather than an earlier one.
        photoEditor = PhotoEditor.Builder(requireContext(), binding.photoEditorView).build()
        setupFilters()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching in onCreate, before the view exists, lets the view model's permission calls
        // reach this fragment once the screen is shown.
        getViewModel().attachView(this)
    }

    override fun getBindingVariableId(): Int {
        return 16
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_photo_effect
    }

    override fun getViewModel(): PhotoEffectViewModel {
        return photoEffectViewModel
    }
}
