/*
 * Handles the result of the remote-config fetch started in MainContentLambda. On success it parses
 * the "update" JSON into production and test release fields. It then passes them, with onDone, to
 * MainActivity.runUpdateCheck inside the activity's lifecycle scope. If the fetch fails, it calls
 * onDone directly, so the callback still runs.
 */
package com.torritro.dixmax.android

import androidx.lifecycle.lifecycleScope
import com.torritro.dixmax.android.core.helpers.showMessageDialog
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class UpdateCheckListener(
    private val remoteConfig: FirebaseRemoteConfig,
    private val activity: MainActivity,
    private val onDone: () -> Unit
) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        if (task.isSuccessful) {
            val updateJson = remoteConfig.getString("update")
            try {
                val root = JSONObject(updateJson)
                // All ten fields must be present with the right types. A missing object or key
                // throws JSONException before anything is launched, so runUpdateCheck then never
                // runs.
                val production = root.getJSONObject("producction")
                val test = root.getJSONObject("test")
                val productionVersion = production.getInt("version")
                val mandatory = production.getBoolean("mandatory")
                val productionText = production.getString("text")
                val productionApkUrl = production.getString("apk_url")
                val productionAltApkUrl = production.getString("alt_apk_url")
                val testVersion = test.getInt("version")
                val testText = test.getString("text")
                val testApkUrl = test.getString("apk_url")
                val testAltApkUrl = test.getString("alt_apk_url")
                // lifecycleScope runs on the main thread and is cancelled with the activity's
                // lifecycle, so the check stops if the activity is destroyed.
                activity.lifecycleScope.launch {
                    activity.runUpdateCheck(
                        productionVersion,
                        productionText,
                        productionApkUrl,
                        productionAltApkUrl,
                        mandatory,
                        onDone,
                        testVersion,
                        testText,
                        testApkUrl,
                        testAltApkUrl
                    )
                }
            } catch (e: JSONException) {
                // On a parse error the user sees the invalid-update message. onDone is not called
                // on this path.
                val message = activity.getString(R.string.update_info_invalid)
                showMessageDialog(activity, message, true, false)
            }
        } else {
            onDone()
        }
    }
}
