/*
 * Shows the lists for one tab in a two-column grid, with pull-to-refresh, paging once scrolling
 * stops, and a floating menu to create a list or open one from a QR code. Two paths lead to a QR
 * code: a camera scan, or a gallery image decoded by scanQrFromGallery after the read permission
 * is granted. Both paths write their text into one shared state value. An effect passes that text
 * to the view model and then either opens the list's detail through openDetail or shows a toast.
 * The view model is told of the current tab first, and its state picks which list is shown.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.lists

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.collectAsState
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import com.torritro.dixmax.android.MyCaptureActivity
import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.ListItem
import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.LoadingIndicator
import com.torritro.dixmax.android.core.models.ListsEvent
import com.torritro.dixmax.android.core.models.ListsTab
import com.torritro.dixmax.android.interfaces.components.ErrorScreen
import com.torritro.dixmax.android.interfaces.components.FabMenu
import com.torritro.dixmax.android.ui.theme.TitleTextColor
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions

/**
 * Composable screen that reads all data from the view model's state flow. Local state holds only
 * the sheet's visibility and the pending QR text.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ListsGrid(navController: NavController, type: ListsTab, viewModel: ListsViewModel = hiltViewModel()) {
    val context = LocalContext.current

    val uiState by viewModel.state.collectAsState()

    // Pending QR text; null means nothing waits. The camera and gallery launchers are its only
    // writers besides the effect that clears it.
    var qrText by remember { mutableStateOf<String?>(null) }
    var showBottomSheet by remember { mutableStateOf(false) }
    val gridState = rememberLazyGridState()

    val qrLauncher = rememberLauncherForActivityResult(ScanContract()) { result: ScanIntentResult ->
        qrText = result.contents
    }

    // A null uri means the picker was closed without a choice, and then nothing happens.
    val getContent = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri?.let {
            scanQrFromGallery(context, it) { result -> qrText = result }
        }
    }

    // Only a granted permission opens the picker, limited to image MIME types; a refusal just
    // shows a toast.
    val requestPermissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
        if (isGranted) {
            getContent.launch("image/*")
        } else {
            Toast.makeText(context, R.string.permiso_galeria_desc, Toast.LENGTH_SHORT).show()
        }
    }

    // The when is used as a value, so every ListsTab value needs a branch here.
    val lists = when (type) {
        ListsTab.ALL -> uiState.allLists
        ListsTab.FAVORITES -> uiState.favoriteLists
        ListsTab.MY_LISTS -> uiState.myLists
    }

    // Each option first hides the sheet, so it is already gone when the scanner, permission dialog
    // or picker returns.
    if (showBottomSheet) {
        ModalBottomSheet(onDismissRequest = { showBottomSheet = false }) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(stringResource(R.string.agregar_lista_desc), color = TitleTextColor)
                ListItem(
                    headlineContent = { Text(stringResource(R.string.escanear_codigo_qr)) },
                    leadingContent = { Icon(painter = painterResource(id = R.drawable.ic_photo_camera_24px), contentDescription = null) },
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .clickable {
                            showBottomSheet = false
                            // Limits the scan to QR codes and turns the beep off. It leaves
                            // orientation unlocked, shows an alignment prompt and runs in
                            // MyCaptureActivity.
                            val scanOptions = ScanOptions().apply {
                                this.setDesiredBarcodeFormats(listOf("QR_CODE"))
                                // Camera id 0 is passed as an extra to the scanner library.
                                this.addExtra("SCAN_CAMERA_ID", 0)

                                this.addExtra("BEEP_ENABLED", false)
                                this.addExtra("SCAN_ORIENTATION_LOCKED", false)
                                this.addExtra("PROMPT_MESSAGE", context.getString(R.string.alinea_el_qr_dentro_de_el_marco))
                                this.addExtra("BARCODE_IMAGE_ENABLED", true)
                                this.setCaptureActivity(MyCaptureActivity::class.java)
                            }
                            qrLauncher.launch(scanOptions)
                        }
                )
                ListItem(
                    headlineContent = { Text(stringResource(R.string.escanear_galeria)) },
                    leadingContent = { Icon(painter = painterResource(id = R.drawable.outline_photo_library_24), contentDescription = null) },
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .clickable {
                            showBottomSheet = false
                            // From API 33 (TIRAMISU) gallery images need READ_MEDIA_IMAGES; older
                            // versions need READ_EXTERNAL_STORAGE.
                            val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                android.Manifest.permission.READ_MEDIA_IMAGES
                            } else {
                                android.Manifest.permission.READ_EXTERNAL_STORAGE
                            }
                            requestPermissionLauncher.launch(permission)
                        }
                )
                Spacer(Modifier.height(8.dp))
            }
        }
    }

    // Keyed on the tab, so selectTab runs on first composition and again each time the tab
    // changes.
    LaunchedEffect(type) {
        viewModel.selectTab(type)
    }

    // Runs for each scanned or decoded text, which is cleared once handed on, so the same code can
    // be tried again. A cancelled camera scan gives null contents and does nothing here. Otherwise
    // the view model resolves the text to a list id, using the package name, and a null id means
    // it could not be resolved.
    LaunchedEffect(qrText) {
        qrText?.let { text ->
            viewModel.loadListByQr(text, context.packageName) { listId ->
                if (listId == null) {
                    Toast.makeText(context, R.string.no_se_pudo_abrir_lista, Toast.LENGTH_SHORT).show()
                } else {
                    openDetail(navController, "lists_detail?listId=$listId")
                }
            }
            qrText = null
        }
    }

    // Keyed on the scrolling flag, so this runs each time scrolling starts or stops, and loads
    // only after it stops. With two columns, a first visible index of 2 (third item, second row)
    // triggers loadMore. An index of 0 or 1 does not, and neither does canLoadMore being false.
    LaunchedEffect(gridState.isScrollInProgress) {
        if (!gridState.isScrollInProgress && gridState.firstVisibleItemIndex > 1 && uiState.canLoadMore) {
            viewModel.loadMore()
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {

        // Order matters here. The spinner appears only while loading with no items yet. An error
        // replaces the grid. If items already exist during a load, the grid stays and the refresh
        // indicator shows, because isRefreshing follows isLoading.
        if (uiState.isLoading && lists.isEmpty()) {
            LoadingIndicator()
        }
        else if (uiState.error != null) {
            ErrorScreen()
        }
        else {
            PullToRefreshBox(
                isRefreshing = uiState.isLoading,
                onRefresh = { viewModel.onEvent(ListsEvent.Refresh) },
                modifier = Modifier.fillMaxSize()
            ) {
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier.fillMaxSize(),
                    state = gridState,
                    contentPadding = PaddingValues(12.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // Items are keyed by list id, and lazy grids require unique keys, so a
                    // duplicate id in the list would fail. A null contentType puts every cell in
                    // one reuse group.
                    items( lists.size, key = { index -> lists[index].id }, contentType = { null } )
                    { index ->
                        val list = lists[index]
                        // The view model cache is cleared before leaving for the detail screen.
                        ListItem(list, viewModel) {
                            viewModel.clearCache()
                            openDetail(navController, "lists_detail?listId=${list.id}")
                        }
                    }
                }
            }
        }

        // Drawn after the content in the Box, so the menu floats above the grid at the
        // bottom-right corner.
        FabMenu(
            modifier = Modifier
                .padding(18.dp)
                .align(Alignment.BottomEnd),
            onAddList = {
                openDetail(navController, "create_list")
            },
            onScanQr = { showBottomSheet = true }
        )
    }
}

/**
 * Navigates to a route string. When the graph has a start route, the back stack is popped up to
 * and including it, leaving the new destination with nothing beneath it. launchSingleTop keeps a
 * second copy from stacking when the route is already on top, and restoreState brings back any
 * saved state for it.
 */
fun openDetail(navController: NavController, path: String) {
    navController.navigate(path) {
        navController.graph.startDestinationRoute?.let { popUpTo(it) { inclusive = true } }
        launchSingleTop = true
        restoreState = true
    }
}

/**
 * Calls onResult only when ZXing finds a QR code. Any exception, such as an unreadable image or no
 * code found, lands in the catch and shows a toast. A null input stream returns silently, with
 * neither a result nor a toast.
 */
fun scanQrFromGallery(context: Context, imageUri: Uri, onResult: (String) -> Unit) {
    try {
        val imageStream = context.contentResolver.openInputStream(imageUri) ?: return
        val selectedImage = BitmapFactory.decodeStream(imageStream)
        imageStream.close()

        // One packed ARGB int per pixel, so a 1080×1920 image needs 2,073,600 entries.
        val intArray = IntArray(selectedImage.width * selectedImage.height)
        // A stride equal to the width copies the whole image row by row with no gaps.
        selectedImage.getPixels(intArray, 0, selectedImage.width, 0, 0, selectedImage.width, selectedImage.height)
        val source = RGBLuminanceSource(selectedImage.width, selectedImage.height, intArray)
        // HybridBinarizer turns the luminance values into the black-and-white matrix that the
        // reader scans.
        val binaryBitmap = BinaryBitmap(HybridBinarizer(source))

        val reader = MultiFormatReader()
        // Restricting the formats to QR codes narrows the search, while TRY_HARDER spends more
        // time so that small or skewed codes are still found.
        reader.setHints(mapOf(
            DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE),
            DecodeHintType.TRY_HARDER to true
        ))

        val result = reader.decode(binaryBitmap)
        onResult(result.text)
    } catch (e: Exception) {
        Toast.makeText(context, R.string.no_se_pudo_leer_el_qr, Toast.LENGTH_SHORT).show()
    }
}
