/*
 * Runs a Compose barcode scanner that reads codes from the back camera or from a picked gallery
 * image. The public overload passes the view model's event handler to the private overload. On
 * first composition the private one asks for the camera permission, and a denial opens a
 * permission bottom sheet. When a camera exists, a CameraX preview and an analysis use case are
 * bound to the current lifecycle. Camera detections and gallery decodes both write the shared
 * generatedBarcode state and open the result sheet, which can raise a share event for that
 * barcode.
 */
package com.app.tlbx.ui.tools.general.qrmaster.scanner

import android.content.pm.PackageManager
import android.view.ViewGroup
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import barcode.Barcode
import com.app.tlbx.R
import com.app.tlbx.core.compose.Button
import com.app.tlbx.core.compose.PermissionBottomSheet
import com.app.tlbx.core.compose.Text
import com.app.tlbx.core.util.qrmaster.BarcodeAnalyser
import com.app.tlbx.core.util.qrmaster.decodeBarcodesFromUri
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import kotlinx.coroutines.launch
import java.util.concurrent.Executors
import timber.log.Timber

@OptIn(ExperimentalPermissionsApi::class, ExperimentalMaterialApi::class)
@Composable
fun BarcodeScannerScreen(
    viewModel: ScannerViewModel
) {
    // Passing a method reference keeps the private screen independent of the view model, so it
    // only sees events.
    BarcodeScannerScreen(onEvent = viewModel::handleScannerEvents)
}


@OptIn(ExperimentalMaterialApi::class, ExperimentalPermissionsApi::class)
@Composable
private fun BarcodeScannerScreen(
    onEvent: (event: ScannerEvents) -> Unit
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    var preview by remember { mutableStateOf<Preview?>(null) }
    // Starts as null. The camera path replaces it only when at least one barcode was found, while
    // the gallery path may set it back to null.
    var generatedBarcode by remember { mutableStateOf<Barcode?>(null) }

    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = false)
    val permissionSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = false)
    val coroutineScope = rememberCoroutineScope()
    // One remembered thread handles every analysis frame, so frames are analysed one at a time and
    // off the main thread.
    val cameraExecutor = remember { Executors.newSingleThreadExecutor() }
    DisposableEffect(Unit) {
        // Shutting the executor down when the screen leaves composition stops its thread from
        // outliving the screen.
        onDispose { cameraExecutor.shutdown() }
    }
    // Without a camera the preview and overlay are skipped, but the gallery button below still
    // works.
    val hasCamera = context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)

    val permissionState = rememberPermissionState(android.Manifest.permission.CAMERA)
    // Only a denial is handled here. A grant needs no extra step, because binding does not wait on
    // this result.
    val cameraPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = { isGranted ->
            if (!isGranted) coroutineScope.launch { permissionSheetState.show() }
        }
    )
    // Keyed on Unit, so the check runs once each time the screen enters composition.
    LaunchedEffect(key1 = Unit) {
        if (!permissionState.status.isGranted) cameraPermissionLauncher.launch(android.Manifest.permission.CAMERA)
    }
    // Forcing left-to-right keeps the end padding of the gallery button on the right side in every
    // locale.
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Ltr,
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            if (!hasCamera) {
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = stringResource(id = R.string.no_camera_available)
                )
            } else {
                AndroidView(
                    {
                        // The factory builds the view once. Camera binding happens in update,
                        // where the view is passed in.
                        PreviewView(it).apply {
                            scaleType = PreviewView.ScaleType.FILL_CENTER
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )

                            // COMPATIBLE makes PreviewView render through a TextureView instead of
                            // picking its own surface.
                            implementationMode = PreviewView.ImplementationMode.COMPATIBLE
                        }
                    },
                    modifier = Modifier.fillMaxSize(),
                    update = { previewView ->
                        val cameraSelector : CameraSelector = CameraSelector.Builder()
                            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                            .build()
                        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)

                        cameraProviderFuture.addListener({
                            // The listener runs on the main executor once the provider future has
                            // completed, so get() below does not block. Each run builds a new
                            // Preview tied to this view's surface.
                            preview = Preview.Builder().build().also {
                                it.setSurfaceProvider(previewView.surfaceProvider)
                            }
                            // CameraProvider
                            val cameraProvider = cameraProviderFuture.get()
                            // Build ImageAnalyser
                            val barcodeAnalyser = BarcodeAnalyser { barcodes ->
                                barcodes.firstOrNull()?.let { barcode ->
                                    generatedBarcode = barcode
                                    // Only the first barcode in each non-empty result is used.
                                    // Every later detection overwrites generatedBarcode and calls
                                    // show again.
                                    coroutineScope.launch { sheetState.show() }
                                }
                            }
                            // KEEP_ONLY_LATEST drops frames that arrive while the analyser is
                            // busy, so no backlog builds up on the single thread.
                            val imageAnalysis = ImageAnalysis.Builder()
                                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                                .build()

                            imageAnalysis.setAnalyzer(cameraExecutor, barcodeAnalyser)
                            // Try to bind everything together
                            try {
                                // Unbinding first means a repeat run of update replaces the
                                // earlier use cases instead of adding more. Binding to
                                // lifecycleOwner then starts and stops the camera with that
                                // lifecycle.
                                cameraProvider.unbindAll()
                                cameraProvider.bindToLifecycle(
                                    lifecycleOwner,
                                    cameraSelector,
                                    preview,
                                    imageAnalysis
                                )
                            } catch (e: Exception) {
                                // A binding failure is only logged, and the screen is left without
                                // a live preview.
                                Timber.e("Camera provider error occurred: $e")
                            }
                        }, ContextCompat.getMainExecutor(context))
                    }
                )
                // The crop frame is centred over the preview, and its 100dp bottom padding lifts
                // it above the centre.
                Image(painter = painterResource(id = R.drawable.ic_crop_barcode), contentDescription = null, modifier = Modifier.padding(bottom = 100.dp))
            }
            // For each decode, the first barcode, or null when none was found, is stored and the
            // result sheet is opened either way.
            val imagePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent(),
                onResult = { uri ->
                    decodeBarcodesFromUri(context, uri) { barcodes ->
                        generatedBarcode = barcodes.firstOrNull()
                        coroutineScope.launch { sheetState.show() }
                    }
                })
            // The button is anchored at the bottom and takes 45% of the width, inset by 20dp from
            // the bottom and end edges.
            Button(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(end = 20.dp, bottom = 20.dp)
                    .fillMaxWidth(0.45f),
                text = stringResource(id = R.string.open_gallery),
                onClick = { imagePicker.launch("image/*") }
            )
        }

    }
    // The lambda ignores its parameter and shares the stored generatedBarcode, doing nothing while
    // that is null.
    val onBarcodeClick: (Barcode) -> Unit = {
        if (generatedBarcode != null)
            onEvent(ScannerEvents.ShareBarcode(context, generatedBarcode!!))
    }

    // The result sheet is shown through sheetState, which only the camera analyser and gallery
    // callbacks open.
    ExpandScanResultBottomSheet(sheetState, generatedBarcode, onEvent, onBarcodeClick)

    //region permission bottom sheet
    val title = context.getString(R.string.camera_permission_title)
    val message = context.getString(R.string.camera_permission_desc)
    // This sheet is opened only by the permission launcher's denial branch.
    PermissionBottomSheet(permissionSheetState, title, message)
    //endregion
}
