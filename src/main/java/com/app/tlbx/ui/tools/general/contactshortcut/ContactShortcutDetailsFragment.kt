/*
 * Shows one contact's editable name and number with a picture, and turns them into a home-screen
 * shortcut that opens the dialer, or into shared text. Glide loads the picture, first from the
 * navigation argument and later from the cropper's result, and the loaded bitmap is kept in
 * originalBitmap. Creating a shortcut scales that bitmap, or the default icon, to 80 by 80 and
 * builds a tel: dial intent from the number field. It hands both to createShortcut, which pins
 * through ShortcutManager on API 26 and up or broadcasts the launcher install intent below that.
 */
package com.app.tlbx.ui.tools.general.contactshortcut

import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageView
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.app.tlbx.databinding.FragmentContactShortcutDetailsBinding
import com.app.tlbx.legacy_features.util.ActivityUtils
import com.app.tlbx.legacy_features.util.BitmapUtil
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import com.app.tlbx.R

/**
 * One contact's shortcut: its name, number and picture, a pinned dialer shortcut on the home screen, or shared as text.
 */

class ContactShortcutDetailsFragment :
    Hilt_ContactShortcutDetailsFragment<FragmentContactShortcutDetailsBinding>(R.layout.fragment_contact_shortcut_details) {

    /**
     * Supplies name, number and imageUri, which onViewCreated copies into the fields and the image
     * loader.
     */
    private val navArgs by navArgs<ContactShortcutDetailsFragmentArgs>()
    /**
     * Assigned only in onCreateShortcutClick and read right after, so it is set before any use.
     */
    private lateinit var bmp: Bitmap
    /**
     * Holds the last bitmap Glide delivered, or the decoded default icon; it stays null until one
     * of those happens.
     */
    private var originalBitmap: Bitmap? = null

    /**
     * This is a property initializer because activity result launchers must be registered before
     * the fragment is created; a successful crop reloads the image through loadContactImage.
     */
    private val cropLauncher = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            val imageUriString = result.uriContent.toString()
            loadContactImage(imageUriString) // Refresh the image view with cropped image
        } else {
            result.error
        }
    }


    /**
     * The title and the dial URI together form the shortcut id on API 26 and up, so two contacts
     * with the same name but different numbers get separate pinned shortcuts.
     */
    private fun createShortcut(strTitle: String, imageBitmap: Bitmap, intent: Intent) {
        // ShortcutManager exists only from API 25; the else branch below covers every level under
        // 26, API 25 included.
        val mShortcutManager: ShortcutManager? = if (Build.VERSION.SDK_INT >= 25) {
            requireActivity().getSystemService(ShortcutManager::class.java)
        } else {
            null
        }
        when {
            Build.VERSION.SDK_INT >= 26 -> {
                // On API 26 and up with no ShortcutManager or an empty title, nothing happens and
                // no message is shown.
                if (mShortcutManager != null && strTitle.isNotEmpty()) {
                    if (mShortcutManager.isRequestPinShortcutSupported) {
                        // For example, the title "Ann" with data tel:555 gives the id
                        // "Anntel:555".
                        val pinShortcutInfo =
                            ShortcutInfo.Builder(requireActivity(), strTitle + intent.data)
                                .setShortLabel(strTitle.toString())
                                .setLongLabel(strTitle.toString())
                                .setIcon(Icon.createWithBitmap(imageBitmap))
                                .setIntent(intent)
                                .build()

                        // The launcher asks the user to confirm; with no callback intent, this
                        // fragment gets no result and shows no message.
                        mShortcutManager.requestPinShortcut(pinShortcutInfo, null)
                    } else {
                        // Shown when the launcher cannot pin shortcuts; it uses type 2, where the
                        // success message uses type 1.
                        GeneralMessageDialog.Builder()
                            .setCancelable(true)
                            .setDuration(2000L)
                            .setMessage(getString(R.string.contact_shortcut_create_shortcut_not_support))
                            .setType(2)
                            .build()
                            .show(parentFragmentManager, this@ContactShortcutDetailsFragment::class.java.name)
                    }
                }
            }

            else -> {
                // Below API 26 the launcher is asked by an install broadcast that carries the icon
                // bitmap, the dial intent and the name.
                val addIntent = Intent().apply {
                    action = "com.android.launcher.action.INSTALL_SHORTCUT"
                    putExtra(Intent.EXTRA_SHORTCUT_ICON, imageBitmap)
                    putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, imageBitmap)
                    putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent)
                    putExtra(Intent.EXTRA_SHORTCUT_NAME, strTitle)
                    putExtra("duplicate", false)
                }
                requireActivity().sendBroadcast(addIntent)

                // The broadcast returns no answer, so this success message appears as soon as it
                // is sent.
                GeneralMessageDialog.Builder()
                    .setCancelable(true)
                    .setDuration(2000L)
                    .setMessage(getString(R.string.contact_shortcut_create_shortcut_successfully))
                    .setType(1)
                    .build()
                    .show(parentFragmentManager, this@ContactShortcutDetailsFragment::class.java.name)
            }
        }
    }


    private fun loadContactImage(imageUriString: String) {
        // Glide delivers the bitmap asynchronously into the custom target and shows the default
        // icon until then.
        Glide.with(requireContext())
            .asBitmap()
            .load(imageUriString)
            .placeholder(R.drawable.ic_contact_type_phone_small)
            .apply(
                RequestOptions().centerCrop()
            )
            .into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    // The view gets a mutable copy, while originalBitmap keeps the delivered
                    // bitmap for the next shortcut icon.
                    val drawable = BitmapDrawable(resources, resource.copy(resource.config, true))
                    originalBitmap = resource
                    binding.imageView.setImageDrawable(drawable)
                }

                // A failed load only swaps the view to the default icon; originalBitmap keeps any
                // earlier image, so the next shortcut still uses it.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    binding.imageView.setImageResource(R.drawable.ic_contact_type_phone_small)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    fun onAddContactImageClick() {
        // A 1:1 oval crop in PNG matches the round, square icon that is later scaled to 80 by 80.
        // the cropper's options (the served version takes them as CropImageOptions fields)
        val cropOptions = CropImageContractOptions(null, CropImageOptions().apply {
            aspectRatioX = 1
            aspectRatioY = 1
            fixAspectRatio = true
            cropShape = CropImageView.CropShape.OVAL
            activityTitle = getString(R.string.contact_shortcut_crop_image)
            cropMenuCropButtonTitle = getString(R.string.contact_shortcut_crop)
            outputCompressFormat = Bitmap.CompressFormat.PNG
        })
        // The crop result arrives in cropLauncher's callback.
        cropLauncher.launch(cropOptions)
    }

    fun onCreateShortcutClick() {

        // The resized icon is rebuilt for every shortcut
        run {

            // With no loaded image, the default contact icon is decoded once and kept.
            if (originalBitmap === null) {
                originalBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_contact_type_phone_small)
            }

            // Rebuilt each time, so an image loaded or cropped after the first shortcut is used
            // for later shortcut icons.
            bmp = BitmapUtil.scaleBitmap(
                originalBitmap,
                80,
                80
            )
        }


        val strTitle = binding.nameEdit.text.toString()

        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
        val contactIntent = Intent(Intent.ACTION_DIAL).apply {
            val number = binding.numberEdit.text.toString()

            // A raw # would start a URI fragment and cut the number off, so for example *123#
            // becomes tel:*123%23 before parsing.
            val encodedNumber = number.replace("#", Uri.encode("#"))
                .replace("*", Uri.encode("*"))

            val uri = Uri.parse("tel:$encodedNumber")
            data = uri
        }

        createShortcut(
            strTitle,
            bmp, contactIntent
        )
    }


    fun onShareClick(){

        // The text has three lines: the label string followed by a space, then the name, then the
        // number.
        val txt = "${getString(R.string.contact_shortcut_number)} \n${binding.nameEdit.text}\n${binding.numberEdit.text}"

        ActivityUtils.shareText(requireActivity(), "", txt)
    }





    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        // Lets the layout's bindings call the click methods on this fragment.
        binding.handler = this
        binding.executePendingBindings()

        // The fields are prefilled but editable; onCreateShortcutClick and onShareClick read
        // whatever they hold at click time.
        binding.nameEdit.setText(navArgs.name)
        binding.numberEdit.setText(navArgs.number)

        loadContactImage(navArgs.imageUri)
    }


}
