/*
 * Exercises the lists feature against the test server under Robolectric. It covers the public hub,
 * opening shared lists by QR from the camera or a gallery image, list detail, and creating or
 * editing a list. Many controls are unlabelled icons, so helpers find them by role, missing text
 * and screen position, then click the exact node again by id and bounds. Launched activities such
 * as the scanner, the image picker and the share chooser are intercepted through the activity
 * shadow and either answered or inspected. Shared PNGs are decoded with zxing and compared with
 * the list's share token. Outcomes are confirmed by polling the server's list JSON or the latest
 * toast.
 */
package com.torritro.dixmax.android

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import androidx.test.espresso.Espresso
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.client.android.Intents
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.google.zxing.qrcode.QRCodeWriter
import java.io.File
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The lists hub, lists opened by QR code, list detail, creating and editing a list. */
@RunWith(RobolectricTestRunner::class)
class ListsTest : ServerScreenTest() {
    /**
     * A getter, so every use shadows whichever activity compose currently holds. It is used to
     * read started activities and to deliver results back.
     */
    private val activity get() = shadowOf(compose.activity)

    /**
     * Picks the profile whose name equals the username; first throws NoSuchElementException if no
     * profile matches.
     */
    private fun profileId(username: String): Int {
        val list = JSONArray(server.profiles(username))
        return (0 until list.length()).map { list.getJSONObject(it) }.first { it.getString("name") == username }.getInt("id")
    }

    /**
     * Null when the server no longer has the list, which the delete check relies on.
     */
    private fun list(id: Long) = server.list(id)?.let(::JSONObject)

    /** Waits for [condition], running what background work posted to the main thread meanwhile. */
    private fun await(condition: () -> Boolean) = compose.waitUntil(20_000) {
        // Idling the main looper shadow runs the tasks queued on the main thread, so results
        // posted there are visible to condition.
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }

    /**
     * Only the most recent toast is compared, so callers reset ShadowToast before expecting a
     * message that may already have been shown.
     */
    private fun waitForToast(text: String) = await { ShadowToast.getTextOfLatestToast() == text }

    /** Icon buttons (a button role and no text), top to bottom, left to right. */
    private fun iconButtons(): List<SemanticsNode> = compose.onAllNodes(
        SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and
            SemanticsMatcher("has no text") { !it.config.contains(SemanticsProperties.Text) }
    ).fetchSemanticsNodes().sortedWith(compareBy({ it.boundsInRoot.top }, { it.boundsInRoot.left }))

    /**
     * A fetched SemanticsNode cannot be clicked directly, so the node is found again by id.
     * Requiring equal bounds as well makes the click fail if the node has moved.
     */
    private fun click(node: SemanticsNode) =
        compose.onNode(SemanticsMatcher("node ${node.id}") { it.id == node.id && it.boundsInRoot == node.boundsInRoot })
            .performClick()

    /** The lists hub's floating button, expanded; returns its scan-QR and add-list actions. */
    private fun openFabMenu(): Pair<SemanticsNode, SemanticsNode> {
        // The main button sits lowest on the right; its two actions slide out left and up of it.
        lateinit var main: SemanticsNode
        // Waits until some icon button exists, then takes the lowest one as the main button; the
        // assignment inside also runs on the final, successful check.
        await { iconButtons().isNotEmpty().also { if (it) main = iconButtons().maxBy { n -> n.boundsInRoot.bottom } } }
        click(main)
        // The menu is every icon button within 150 px of the main button's centre, which includes
        // the main button itself.
        fun menu() = iconButtons().filter { (it.boundsInRoot.center - main.boundsInRoot.center).getDistance() < 150 }
        // A count of three means the main button and both of its actions are composed.
        await { menu().size == 3 }
        // The leftmost node is the scan action and the topmost is the add action. The main button
        // can be neither, because both actions sit left of it and above it.
        return menu().minBy { it.boundsInRoot.left } to menu().minBy { it.boundsInRoot.top }
    }

    /** Opens the lists tab (unless [openTab] is false) and taps the camera scan; returns the request the scanner was started with. */
    private fun startCameraScan(openTab: Boolean = true): Intent {
        if (openTab) ui.click(ui.text(R.string.bottom_nav_lists))
        click(openFabMenu().first)
        ui.click(ui.text(R.string.escanear_codigo_qr))
        // nextStartedActivityForResult consumes the recorded launch, and it returns null if
        // nothing was started.
        val scan = activity.nextStartedActivityForResult
        // The scanner that was started must be the app's own capture activity.
        assertEquals(MyCaptureActivity::class.java.name, scan.intent.component?.className)
        return scan.intent
    }

    /**
     * Delivers RESULT_OK with data as if the started activity had finished. It runs on the UI
     * thread because it triggers the activity's result callback.
     */
    private fun answer(request: Intent, data: Intent) =
        compose.runOnUiThread { activity.receiveResult(request, Activity.RESULT_OK, data) }

    /** The text of the QR code in a shared PNG, decoded by zxing. */
    private fun decodeQr(uri: Uri): String {
        // The provider serves cacheDir/shared_lists (res/xml/file_paths.xml) under the same name.
        val file = File(compose.activity.cacheDir, uri.path!!.removePrefix("/"))
        // The URI's path without its leading slash is resolved against cacheDir, for example
        // /shared_lists/x.png becomes cacheDir/shared_lists/x.png.
        val bitmap = BitmapFactory.decodeFile(file.path)
        val pixels = IntArray(bitmap.width * bitmap.height)
        // Fills one ARGB int per pixel, row by row with a stride of width, which is the layout
        // RGBLuminanceSource reads.
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // HybridBinarizer turns luminance into black and white; decode throws if no QR code is
        // found, failing the test.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }

    /** The share chooser started last: its ACTION_SEND carries a PNG whose QR code is [token]. */
    private fun assertSharedAsQr(token: String) {
        // peekNextStartedActivity waits without consuming the launch; the next line then takes it.
        await { activity.peekNextStartedActivity() != null }
        val chooser = activity.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/png", send.type)
        @Suppress("DEPRECATION")
        val png = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The image must be served by the app's FileProvider authority, the package name plus
        // .fileprovider.
        assertEquals("${compose.activity.packageName}.fileprovider", png.authority)
        // The PNG's QR text must equal the list's share token exactly.
        assertEquals(token, decodeQr(png))
    }

    /** The like and share icons of the list card titled [title]. */
    private fun cardIcons(title: String) =
        compose.onAllNodes(hasClickAction() and hasParent(hasText(title))).fetchSemanticsNodes()
            .sortedBy { it.boundsInRoot.left }

    @Test
    fun listsHubShowsPublicListsLikesThemAndSharesOneAsQr() {
        // A second account owns the lists, so the logged-in user sees them as someone else's.
        TestEnv.register("lola@example.com", "lola", "secret1")
        val classics = server.addList(profileId("lola"), "Clásicos", "public", false, 603)
        server.addList(profileId("lola"), "Dibujos", "public", false, 862)
        server.addList(profileId("lola"), "Privada", "private", false, 27205)
        ui.logInToHome("mario")
        ui.click(ui.text(R.string.bottom_nav_lists))
        ui.waitFor("Clásicos")
        ui.waitFor("Dibujos")
        assertFalse(ui.shows("Privada"))

        // The leftmost clickable child of the card is like; the next one, tapped below, is share.
        click(cardIcons("Clásicos")[0])
        await { list(classics)!!.getInt("likes_count") == 1 }

        compose.onNode(hasContentDescription(ui.text(R.string.favorites))).performClick()
        await { ui.shows("Clásicos") && !ui.shows("Dibujos") }

        click(cardIcons("Clásicos")[1])
        assertSharedAsQr(list(classics)!!.getString("share_token"))
    }

    @Test
    fun sharedListOpensByQrFromTheCameraOrAGalleryImage() {
        TestEnv.register("nora@example.com", "nora", "secret1")
        val id = server.addList(profileId("nora"), "Series top", "shared", true, 1396)
        val token = list(id)!!.getString("share_token")
        ui.logInToHome("pablo")

        // The token is returned as the scanner's result text, as the capture activity would return
        // it.
        answer(startCameraScan(), Intent().putExtra(Intents.Scan.RESULT, token))
        ui.waitFor("Series top")
        ui.waitFor("Breaking Bad")

        // The same code, as an image picked from the gallery.
        val size = 400
        // Encodes the token as a 400 by 400 QR bit matrix.
        val matrix = QRCodeWriter().encode(token, BarcodeFormat.QR_CODE, size, size)
        val image = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        // Set modules become 0xFF000000, opaque black; the rest become -1, which as an ARGB int is
        // 0xFFFFFFFF, opaque white.
        for (x in 0 until size) for (y in 0 until size) image.setPixel(x, y, if (matrix[x, y]) 0xFF000000.toInt() else -1)
        val file = File(compose.activity.cacheDir, "qr.png")
        file.outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Grants the image-reading permission on the application shadow before the gallery option
        // is used.
        shadowOf(compose.activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // Goes back from the opened list to the hub, whose tab label is awaited next.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        ui.waitFor(ui.text(R.string.bottom_nav_lists))
        click(openFabMenu().first)
        ui.click(ui.text(R.string.escanear_galeria))
        val pick = activity.nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        assertEquals("image/*", pick.intent.type)
        // Answers the picker with a file URI for the PNG just written to cacheDir.
        answer(pick.intent, Intent().setData(Uri.fromFile(file)))
        ui.waitFor("Series top")
        ui.waitFor("Breaking Bad")
        // The two openings, camera and gallery, give shares_count 2.
        assertEquals(2, list(id)!!.getInt("shares_count"))
    }

    @Test
    fun qrTextTheListRuleRefusesOpensNothing() {
        TestEnv.register("olga@example.com", "olga", "secret1")
        val id = server.addList(profileId("olga"), "Olga ve", "public", false, 603)
        val token = list(id)!!.getString("share_token")
        ui.logInToHome("quique")
        val pkg = compose.activity.packageName
        // Not this app's code, and this app's prefix with too long a rest (the list exists as a token suffix).
        for (text in listOf(token.removePrefix(pkg), pkg + "x".repeat(133))) {
            // Reset so the wait below sees this iteration's toast and not the identical one from
            // the previous pass.
            ShadowToast.reset()
            answer(startCameraScan(), Intent().putExtra(Intents.Scan.RESULT, text))
            waitForToast(ui.text(R.string.no_se_pudo_abrir_lista))
        }
        // The same code again, scanned from the screen that refused it, is looked up again.
        ShadowToast.reset()
        answer(startCameraScan(openTab = false), Intent().putExtra(Intents.Scan.RESULT, pkg + "x".repeat(133)))
        waitForToast(ui.text(R.string.no_se_pudo_abrir_lista))
        // None of the refused scans was counted as a share of the existing list.
        assertEquals(0, list(id)!!.getInt("shares_count"))
    }

    /** Clickable icons without text or role (the detail header's like and share), on the row of [text]. */
    private fun rowIcons(text: String): List<SemanticsNode> {
        // The bounds of the node showing text define the row. Icons whose vertical centre lies
        // between the row's top and bottom count as on it, ordered from left to right.
        val row = compose.onNode(hasText(text)).fetchSemanticsNode().boundsInRoot
        return compose.onAllNodes(hasClickAction() and SemanticsMatcher("a bare icon") {
            !it.config.contains(SemanticsProperties.Text) && !it.config.contains(SemanticsProperties.Role)
        }).fetchSemanticsNodes().filter { it.boundsInRoot.center.y in row.top..row.bottom }.sortedBy { it.boundsInRoot.left }
    }

    /** Taps the one node [matcher] finds, once it shows. */
    private fun tap(matcher: SemanticsMatcher) {
        // Waits until exactly one node matches, so the click never targets an ambiguous set.
        compose.waitUntil(20_000) { compose.onAllNodes(matcher).fetchSemanticsNodes().size == 1 }
        compose.onNode(matcher).performClick()
    }

    /**
     * Dispatches a system back on the UI thread through the activity's dispatcher.
     */
    private fun back() = compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }

    @Test
    fun listDetailLikesSharesOpensATitleEditsAndDeletes() {
        ui.logInToHome("rosa")
        val id = server.addList(profileId("rosa"), "Pelis de Rosa", "shared", false, 603, 354912)
        ui.click(ui.text(R.string.bottom_nav_lists))
        compose.onNode(hasContentDescription(ui.text(R.string.my_lists))).performClick()
        tap(hasText("Pelis de Rosa") and hasClickAction())
        ui.waitFor("Coco")
        // The header shows "2 " followed by the movies label, because the list was created with
        // two titles.
        val count = "2 " + ui.text(R.string.movies_label)
        ui.waitFor(count)

        // Index 0 on the count's row is like and index 1 is share; the count text anchors the row.
        click(rowIcons(count)[0])
        await { list(id)!!.getInt("likes_count") == 1 && list(id)!!.getBoolean("liked") }
        // Waits for the header again before reading its icons afresh, since rowIcons measures
        // positions on each call.
        ui.waitFor(count)
        click(rowIcons(count)[1])
        assertSharedAsQr(list(id)!!.getString("share_token"))

        tap(hasContentDescription("Matrix") and hasClickAction())
        ui.waitFor("Un pirata informático")
        back()
        ui.waitFor(ui.text(R.string.edit))

        ui.click(ui.text(R.string.edit))
        ui.waitFor("Pelis de Rosa")
        compose.onNode(hasText("Title") and hasSetTextAction()).performTextReplacement("") // the server refuses a blank title
        // Leaving the edit screen is what submits the change to the server.
        back()
        waitForToast(ui.text(R.string.error_generic))
        ui.waitFor(ui.text(R.string.edit))
        ui.click(ui.text(R.string.edit))
        ui.waitFor("Pelis de Rosa")
        compose.onNode(hasText("Title") and hasSetTextAction()).performTextReplacement("Rosa elige")
        back()
        // The rename is saved asynchronously, so the server's list is polled.
        await { list(id)!!.getString("title") == "Rosa elige" }

        ui.click(ui.text(R.string.delete))
        waitForToast(ui.text(R.string.list_deleted))
        // After deletion the server returns no list for the id.
        assertNull(list(id))
    }

    @Test
    fun newListGetsTitleVisibilityItemsCoversAndOrderAndIsShared() {
        ui.logInToHome("sara")
        ui.click(ui.text(R.string.bottom_nav_lists))
        // second is the topmost menu action, the one that adds a list.
        click(openFabMenu().second)
        ui.type("Title", "Para el finde")
        ui.type("Description", "Sin prisa")
        ui.click(ui.text(R.string.list_visibility_public))
        // The bar's action creates the list; once created it shares it.
        val action = { iconButtons().filter { it.boundsInRoot.top < 100 }.maxBy { it.boundsInRoot.right } }
        // action() recomputes the rightmost icon button in the top 100 px on every call, because
        // the same spot first creates the list and later shares it.
        click(action())
        waitForToast(ui.text(R.string.success_list_created))
        // Takes the first list the server returns for sara as the one just created.
        val id = JSONArray(server.lists(profileId("sara"))).getJSONObject(0).getLong("id")

        ui.waitFor("Add items")
        ui.click("Add items")
        ui.waitFor(ui.text(R.string.search))
        compose.waitForIdle()
        compose.onNode(hasText(ui.text(R.string.search)) and hasSetTextAction()).assertIsFocused() // the sheet opens with its field focused
        // Searching for "o" lists the first four titles picked below.
        ui.type(ui.text(R.string.search), "o")
        // A search result: the title under a poster (not the search field).
        fun pick(title: String) {
            ShadowToast.reset()
            // Each pick must produce its own success toast before the next title is tapped.
            tap(hasText(title) and hasClickAction() and !hasSetTextAction())
            waitForToast(ui.text(R.string.success_item_added))
        }
        listOf("Origen", "Toy Story", "Toy Story 2", "Coco").forEach(::pick)
        // The query field is found by its current text "o" and replaced so that Matrix can be
        // picked.
        compose.onNode(hasText("o") and hasSetTextAction()).performTextReplacement("Matrix")
        pick("Matrix")
        // Items are stored in the order picked, from Origen first to Matrix last.
        assertEquals("[27205, 862, 863, 354912, 603]", server.listItems(id))
        Espresso.pressBack() // to the sheet's own window

        // The ✕ child of Origen's card removes it, so the first id leaves the server's list.
        compose.onNode(hasText("✕") and hasParent(hasContentDescription("Origen"))).performClick()
        waitForToast(ui.text(R.string.list_item_removed))
        await { server.listItems(id) == "[862, 863, 354912, 603]" }

        // Dragging the first card by its handle (the strip over its title) past the second.
        compose.onNode(hasScrollToIndexAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
            .performScrollToIndex(3)
        // Poster bounds after the scroll; the drag handle point is 12 dp below the poster's
        // bottom, on the strip over its title.
        val poster = compose.onNode(hasContentDescription("Toy Story") and hasClickAction()).fetchSemanticsNode().boundsInRoot
        val handle = Offset(poster.center.x, poster.bottom + with(compose.density) { 12.dp.toPx() })
        // Touch input goes to the root, so the gesture is not limited to the bounds of one node.
        val root = compose.onAllNodes(isRoot())[0]
        root.performTouchInput { down(handle) }
        // Fifteen steps of 1.5 / 15 poster widths each add up to 1.5 widths to the right. Idling
        // after each step lets the drag be recomposed.
        repeat(15) {
            root.performTouchInput { moveBy(Offset(poster.width * 1.5f / 15, 0f)) }
            compose.waitForIdle()
        }
        root.performTouchInput { up() }

        // The same top-bar action now shares the existing list.
        click(action())
        assertSharedAsQr(list(id)!!.getString("share_token"))

        // Leaving the screen saves the list: only the first four titles picked became covers,
        // less the one removed.
        back()
        // Saving happens after back, so the server is polled until covers arrive.
        await { list(id)!!.getJSONArray("cover_items").length() > 0 }
        val saved = list(id)!!
        val covers = saved.getJSONArray("cover_items")
        // Covers come from the first four picks (Origen, Toy Story, Toy Story 2, Coco) minus the
        // removed Origen, which leaves 862, 863 and 354912.
        assertEquals(listOf(862, 863, 354912), (0 until covers.length()).map { covers.getJSONObject(it).getInt("id") })
        assertEquals("Para el finde", saved.getString("title"))
        assertEquals("Sin prisa", saved.getString("description"))
        assertEquals("public", saved.getString("visibility"))
        // The drag swapped the first two items, so 862 and 863 have traded places.
        assertEquals("[863, 862, 354912, 603]", server.listItems(id))
    }
}
