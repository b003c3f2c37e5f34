package com.app.tlbx.ui.tools.general.colordetector.camera

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import com.app.tlbx.R
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.controls.Audio
import com.otaliastudios.cameraview.controls.Preview

/**
 * The colour detector's camera: the preview with a mark at its middle, the colour seen there with its name, hex
 * and CMYK codes, and the buttons that save it and open the saved colours.
 */
@Composable
fun ColorDetectorCameraScreen(
    onSavedColorsClick: () -> Unit,
    viewModel: ColorDetectorCameraViewModel = hiltViewModel()
) {
    val detected by viewModel.detectedColor.collectAsState()
    val lifecycleOwner = LocalLifecycleOwner.current
    Column(modifier = Modifier.fillMaxSize()) {
        Box(modifier = Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.Center) {
            AndroidView(
                modifier = Modifier.fillMaxSize(),
                factory = { context ->
                    CameraView(context).apply {
                        id = R.id.camera_view
                        preview = Preview.SURFACE
                        audio = Audio.OFF
                        setLifecycleOwner(lifecycleOwner)
                        addFrameProcessor { frame ->
                            if (frame.dataClass == ByteArray::class.java) {
                                viewModel.onFrame(frame.getData(), frame.size.width, frame.size.height)
                            }
                        }
                    }
                }
            )
            Box(modifier = Modifier.size(12.dp).background(Color.White))
        }
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(modifier = Modifier.size(48.dp).background(detected?.let { Color(it.color) } ?: Color.Gray))
            Column(modifier = Modifier.padding(start = 16.dp)) {
                Text(detected?.name ?: stringResource(R.string.color_detector_point_the_camera))
                detected?.let {
                    Text(it.hex)
                    Text(it.cmyk)
                }
            }
        }
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            Button(onClick = viewModel::saveColor) { Text(stringResource(R.string.color_detector_save)) }
            Button(onClick = onSavedColorsClick) { Text(stringResource(R.string.color_detector_saved_colors)) }
        }
    }
}

/** The saved colours, newest last, each with its hex code and a button that removes it. */
@Composable
fun ColorDetectorHistoryScreen(viewModel: ColorDetectorCameraViewModel = hiltViewModel()) {
    val colors by viewModel.savedColors.collectAsState()
    if (colors.isEmpty()) {
        Text(stringResource(R.string.color_detector_no_saved_colors), modifier = Modifier.padding(16.dp))
        return
    }
    LazyColumn(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        items(colors) { saved ->
            Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Box(modifier = Modifier.size(32.dp).background(Color(saved.color)))
                Text(String.format("#%06X", saved.color and 0xFFFFFF), modifier = Modifier.padding(start = 16.dp).weight(1f))
                Button(onClick = { viewModel.removeColor(saved.id) }) { Text(stringResource(R.string.color_detector_remove)) }
            }
        }
    }
}
