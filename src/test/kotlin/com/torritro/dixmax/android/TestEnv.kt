/*
 * Holds one ApiServer per test process, started on a free port the first time it is used, plus
 * helpers that reach it over HTTP the way the app does. useLocalServer writes the remote-config
 * values into a temporary JSON file and points the REMOTE_CONFIG_FILE system property at it.
 * FirebaseRemoteConfig reads that file on each fetchAndActivate, so the property must be set
 * before the app fetches. register and logIn post form bodies to the server's routes, with the api
 * key in the path. report prints the screen's texts and saves a screenshot when a test needs
 * diagnosing.
 */
package com.torritro.dixmax.android

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onRoot
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.torritro.dixmax.stubserver.ApiServer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.Base64
import org.json.JSONObject

/** The replacement API server shared by the tests, and the remote-config file pointing at it. */
object TestEnv {
    /**
     * Created lazily and never stopped here, so every test in the process shares its stored
     * accounts.
     */
    val server: ApiServer by lazy { ApiServer.start(0) }

    /**
     * Points the remote-config stand-in at [server] (player version 1). [update] overrides fields of
     * the production release offered by the remote `update` value (version 317 = none pending).
     */
    fun useLocalServer(update: Map<String, Any> = emptyMap()): ApiServer {
        val apis = JSONObject(
            mapOf(
                "av_317" to mapOf(
                    "api_base_url" to server.baseUrl(), "api_key" to ApiServer.API_KEY, "player_min_version" to 1,
                    "video_max_width" to 1920, "video_max_height" to 1080, "tv_reward_enabled" to true, "mam" to "re",
                    "vpn_subscription_id" to "", "vpn_subscription_discount" to "", "mam_percent" to 0.5, "mam_min_time" to 35
                )
            )
        )
        // release + update lets the right-hand map win on shared keys. For example,
        // useLocalServer(mapOf("version" to 318)) offers version 318 under "producction", while
        // "test" keeps 317.
        val release = mapOf("version" to 317, "mandatory" to false, "text" to "", "apk_url" to "", "alt_apk_url" to "")
        val updates = JSONObject(mapOf("producction" to release + update, "test" to release))
        val file = File.createTempFile("remote-config", ".json")
        // The config values are read as strings, so apis and update are written as JSON text
        // nested inside the outer object.
        file.writeText(JSONObject(mapOf("apis" to apis.toString(), "help_url" to server.baseUrl() + "/help", "update" to updates.toString())).toString())
        // A system property holds for the whole process, so the latest call's file is the one
        // every later fetch reads.
        System.setProperty(FirebaseRemoteConfig.SETTING, file.path)
        return server
    }

    /** Registers an account on [server] the way the app does; returns the server's JSON reply. */
    fun register(email: String, username: String, password: String): String {
        val data = JSONObject(mapOf("username" to username, "pass" to password, "email" to email)).toString()
        // The JSON is Base64-encoded, then URL-encoded, because Base64 may contain '+', '/' and
        // '=', which a form body would otherwise garble; '=' becomes %3D, for example. The server
        // decodes reg_data in the reverse order.
        val form = "reg_data=" + URLEncoder.encode(Base64.getEncoder().encodeToString(data.toByteArray()), "UTF-8")
        val http = URL(server.baseUrl() + "/api/v1/get/register/" + ApiServer.API_KEY).openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        http.outputStream.use { it.write(form.toByteArray()) }
        // The reply is returned as is, whatever its error code. A 4xx or 5xx status makes
        // getInputStream throw an IOException instead.
        return http.inputStream.bufferedReader().readText()
    }

    /** Logs in on [server] as another device named [device] would; returns the new session's sid. */
    fun logIn(email: String, password: String, device: String): String {
        val form = "username=" + URLEncoder.encode(email, "UTF-8") + "&password=" + URLEncoder.encode(password, "UTF-8")
        val http = URL(server.baseUrl() + "/api/v1/get/login/" + ApiServer.API_KEY).openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        // The server gives the User-Agent to its login as the device, which is how a second
        // device's session is told apart.
        http.setRequestProperty("User-Agent", device)
        http.outputStream.use { it.write(form.toByteArray()) }
        // A failed login reply has no result object, so getJSONObject throws a JSONException
        // rather than returning a sid.
        return JSONObject(http.inputStream.bufferedReader().readText()).getJSONObject("result").getString("sid")
    }

    /** Prints the texts on screen and saves a screenshot of it to [dir]/screen.png. */
    fun report(rule: ComposeTestRule, view: View, dir: String) {
        val texts = mutableListOf<String>()
        // Walking the unmerged tree lists texts that the merged tree folds into parent nodes; Text
        // holds a list of pieces, EditableText a single value.
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { texts += it.text }
            node.children.forEach(::walk)
        }
        walk(rule.onRoot(useUnmergedTree = true).fetchSemanticsNode())
        println("Screen text:\n" + texts.joinToString("\n") { "  $it" })
        // mkdirs creates the directory when it is missing, so File can then open the output
        // stream.
        val out = File(dir, "screen.png").apply { parentFile.mkdirs() }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // PNG is lossless, so the quality argument 100 has no effect.
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${out.absolutePath}")
    }
}
