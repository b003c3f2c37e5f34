/*
 * Lets the user pick a photo, preview filter effects from a fixed list on it, and save the edited
 * result as a PNG in external storage, which is then registered in the media store. Both buttons
 * first ask PermissionUtils for storage access. Its callback, onResult, routes by request code
 * either to the image picker or to saveImage. A picked image is decoded into bitmap and shown in
 * photoEditorView, and the ImageEditor built in onViewCreated applies the chosen filters and
 * writes the file. Progress is reported through the view model's loading flag, and outcomes
 * through message dialogs that close themselves.
 */
package com.app.tlbx.ui.tools.multimedia.photoeffect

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

import com.app.tlbx.core.util.PermissionUtils
import com.app.tlbx.core.util.photoeffect.PhotoFilter
import com.app.tlbx.ui.main.GeneralMessageDialog

import photofilter.FilterAdapter
import photofilter.FilterListener

import ir.lansatia.SHZToolBox_demo.R

import java.io.File

import imageeditor.ImageEditor
import imageeditor.ImageSaveSettings

import navigation.FragmentNavigation

import databinding.FragmentPhotoEffectBinding

class PhotoEffectFragment : BasePhotoEffectFragment<FragmentPhotoEffectBinding>(R.layout.fragment_photo_effect), FilterListener {

    /**
     * Created in onViewCreated; every use goes through a safe call, so a filter tap, pick or save
     * that arrives before then does nothing on the editor.
     */
    private var editor: ImageEditor? = null
    /**
     * Set only after a successful save, to the saved file's URI, which then replaces the preview's
     * source.
     */
    private var selectedUri: Uri? = null
    /**
     * Last decoded pick; onResult refuses to save while this is null, so saving needs a picked
     * image first.
     */
    private var bitmap: Bitmap? = null

    private val viewModel: PhotoEffectViewModel by viewModels()

    /**
     * Each pair holds the asset path of a preview thumbnail and the effect it stands for;
     * FilterAdapter receives this list.
     */
    private val filters = ArrayList<Pair<String, PhotoFilter>>()

    /**
     * Matched in onActivityResult to recognise the picker's result.
     */
    private val pickImageRequestCode = 53

    /**
     * Registers an already written file in MediaStore's external images table, stamping the
     * current time as date taken and PNG as the MIME type; the returned URI is ignored.
     */
    private fun saveToGallery(path: String, context: Context) {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        values.put(MediaStore.MediaColumns.DATA, path)
        context.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            values
        )
    }

    private fun populateFilters() {
        // Cleared first so that a repeated call does not append a second set of the 24 entries
        // below.
        filters.clear()
        filters.add(Pair("filters/original.webp", PhotoFilter.NONE))
        filters.add(Pair("filters/auto_fix.webp", PhotoFilter.AUTO_FIX))
        filters.add(Pair("filters/brightness.webp", PhotoFilter.BRIGHTNESS))
        filters.add(Pair("filters/contrast.webp", PhotoFilter.CONTRAST))
        filters.add(Pair("filters/documentary.webp", PhotoFilter.DOCUMENTARY))
        filters.add(Pair("filters/dual_tone.webp", PhotoFilter.DUE_TONE))
        filters.add(Pair("filters/fill_light.webp", PhotoFilter.FILL_LIGHT))
        filters.add(Pair("filters/fish_eye.webp", PhotoFilter.FISH_EYE))
        filters.add(Pair("filters/grain.webp", PhotoFilter.GRAIN))
        filters.add(Pair("filters/gray_scale.webp", PhotoFilter.GRAY_SCALE))
        filters.add(Pair("filters/lomish.webp", PhotoFilter.LOMISH))
        filters.add(Pair("filters/negative.webp", PhotoFilter.NEGATIVE))
        filters.add(Pair("filters/posterize.webp", PhotoFilter.POSTERIZE))
        filters.add(Pair("filters/saturate.webp", PhotoFilter.SATURATE))
        filters.add(Pair("filters/sepia.webp", PhotoFilter.SEPIA))
        filters.add(Pair("filters/sharpen.webp", PhotoFilter.SHARPEN))
        filters.add(Pair("filters/temprature.webp", PhotoFilter.TEMPERATURE))
        filters.add(Pair("filters/tint.webp", PhotoFilter.TINT))
        filters.add(Pair("filters/vignette.webp", PhotoFilter.VIGNETTE))
        filters.add(Pair("filters/cross_process.webp", PhotoFilter.CROSS_PROCESS))
        filters.add(Pair("filters/b_n_w.webp", PhotoFilter.BLACK_WHITE))
        filters.add(Pair("filters/flip_horizental.webp", PhotoFilter.FLIP_HORIZONTAL))
        filters.add(Pair("filters/flip_vertical.webp", PhotoFilter.FLIP_VERTICAL))
        filters.add(Pair("filters/rotate.webp", PhotoFilter.ROTATE))
    }

    private fun openImagePicker() {
        val intent = Intent().apply {
            type = "image/*"
            action = Intent.ACTION_GET_CONTENT
        }

        // The result arrives in onActivityResult under pickImageRequestCode.
        startActivityForResult(
            Intent.createChooser(intent, "Select Picture"),
            pickImageRequestCode
        )
    }

    private fun setupFilterList() {
        populateFilters()
        // The fragment itself is passed as the listener, so taps on a filter reach
        // onFilterSelected.
        val adapter = FilterAdapter(filters, this)
        binding.filterRecyclerView.adapter = adapter
    }

    private fun setupClickListeners() {
        binding.saveImageButton.setOnClickListener(::onSaveClick)
        binding.pickImageButton.setOnClickListener(::onPickClick)
    }

    /**
     * Saving starts only from the write-permission callback, not here.
     */
    private fun onSaveClick(view: View) {
        requestWritePermission()
    }

    private fun onPickClick(view: View) {
        requestReadPermission()
    }

    /**
     * Shows a dialog that closes itself after 2000 ms; in this fragment, type 2 is passed for
     * errors and 1 for success.
     */
    private fun showMessageDialog(title: String, message: String, type: Int) {
        GeneralMessageDialog.Builder()
            .setTitle(title)
            .setMessage(message)
            .setType(type)
            .setAutoDismiss(true)
            .setDismissDelay(2000L)
            .build()
            .V0(requireActivity().x(), "")
    }

    /**
     * Permission callback for both buttons. On a grant, code 202 saves once a picture is loaded,
     * code 203 opens the picker, and any other code does nothing. On a denial, the screen is left
     * by navigating up.
     */
    fun onResult(isGranted: Boolean, requestCode: Int) {
        if (isGranted) {
            when (requestCode) {
                202 -> {
                    if (bitmap == null) {
                        showMessageDialog(
                            resources.getString(R.string.general_error),
                            resources.getString(R.string.please_add_image),
                            2
                        )
                    } else {
                        saveImage()
                    }
                }

                203 -> {
                    openImagePicker()
                }
            }
        } else {
            FragmentNavigation.findController(this).navigateUp()
        }
    }

    /**
     * Loading is turned on first; every outcome path below turns it off again before showing its
     * dialog.
     */
    fun saveImage() {
        viewModel.setLoading(isLoading = true)

        // Builds a name from the current millisecond directly in the external storage root; for
        // example, time 1234 gives <root>/ToolBox1234.png.
        val path =
            Environment.getExternalStorageDirectory().toString() + File.separator + "ToolBox" + System.currentTimeMillis() + ".png"

        val fileName = File(path)
        val saveFileTitle = fileName.toString()
        try {
            // Creates the empty file up front, so a creation failure lands in the catch below.
            fileName.createNewFile()

            val saveSettings =
                ImageSaveSettings.Builder().setClearViewsEnabled(true).setTransparencyEnabled(true).build()

            // The listener receives the save result; the outer catch covers only exceptions thrown
            // before or during this call.
            editor?.saveAsFile(
                fileName.absolutePath,
                saveSettings,
                object : ImageEditor.OnSaveListener {
                    override fun onFailure(exception: Exception) {
                        viewModel.setLoading(false)

                        showMessageDialog(
                            resources.getString(R.string.general_error),
                            resources.getString(R.string.failed_to_save_image),
                            2
                        )
                    }

                    override fun onSuccess(imagePath: String) {
                        viewModel.setLoading(false)
                        // saveFileTitle holds the same path passed to saveAsFile, so the gallery
                        // entry points at the written file.
                        saveToGallery(saveFileTitle, requireContext())

                        // The preview is reloaded from the written file, so what is shown matches
                        // what was saved.
                        selectedUri = Uri.fromFile(File(imagePath))

                        binding.photoEditorView.source?.apply {
                            setImageURI(selectedUri)
                        }

                        showMessageDialog(
                            resources.getString(R.string.save_image),
                            resources.getString(R.string.image_saved_successfully),
                            1
                        )
                    }
                }
            )
        } catch (e: Exception) {
            viewModel.setLoading(false)

            showMessageDialog(
                resources.getString(R.string.general_error),
                resources.getString(R.string.failed_to_save_image),
                2
            )
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == pickImageRequestCode) {
                try {
                    // Removes views added over the previous image before the new one is loaded.
                    editor?.clearAllViews()
                    val mImageUri = data?.data
                    if (mImageUri != null) {
                        // Below API 28 the MediaStore helper decodes the URI; from 28 on,
                        // ImageDecoder is used, since it exists only from that level.
                        if (Build.VERSION.SDK_INT < 28) {
                            bitmap = MediaStore.Images.Media.getBitmap(
                                requireContext().contentResolver,
                                mImageUri
                            )

                            binding.photoEditorView.source?.setImageBitmap(bitmap)
                        } else {
                            val source =
                                ImageDecoder.createSource(requireContext().contentResolver, mImageUri)
                            bitmap = ImageDecoder.decodeBitmap(source)

                            binding.photoEditorView.source?.setImageBitmap(bitmap)
                        }
                    }
                } catch (e: Exception) {
                    // A decode failure only prints the trace; bitmap and the preview keep their
                    // previous values.
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData bound in the layout update along with the view's lifecycle.
        binding.setLifecycleOwner(viewLifecycleOwner)

        binding.setVariable(14, viewModel)
        binding.u()

        // Built over photoEditorView, the view it filters and saves from.
        editor = ImageEditor.Builder(requireContext(), binding.photoEditorView).build()

        setupFilterList()
        setupClickListeners()
    }

    /**
     * Applies the tapped effect to the editor's current image; nothing happens while editor is
     * null.
     */
    override fun onFilterSelected(filter: PhotoFilter) {
        editor?.setFilterEffect(filter)
    }

    private fun requestReadPermission() {
        // The grant or denial comes back through onResult together with a request code.
        PermissionUtils.requestReadStoragePermission(requireActivity(), ::onResult)
    }

    private fun requestWritePermission() {
        PermissionUtils.requestWriteStoragePermission(requireActivity(), onResult = ::onResult)
    }
}
