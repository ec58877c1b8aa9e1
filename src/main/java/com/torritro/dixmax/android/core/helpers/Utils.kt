/*
 * Holds stateless top-level helpers used across the app for notifications, restarts, haptics,
 * input checks, date and count formatting, language choice, QR images, dialogs, external app
 * launches and codec queries. None of them keeps shared state, so each call reads only its
 * arguments, the Context and system services. Several pairs must stay in step: audioLanguages and
 * langIdByCode share ids 1 to 3, and defaultMaxQuality returns the same label as getVideoQuality's
 * top tier. generateQrBitmap produces a Bitmap that saveBitmapToCache can write and expose through
 * the app's FileProvider. startPlayerTaskReward relies on getAppVersionCode to decide whether the
 * external app can be launched.
 */
package com.torritro.dixmax.android.core.helpers

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.app.LocaleManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.MediaCodecList
import android.net.Uri
import android.os.Build
import android.os.LocaleList
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.provider.Settings
import android.util.Base64
import android.view.LayoutInflater
import android.widget.Toast
import android.widget.Button
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.createBitmap
import androidx.core.graphics.set
import androidx.core.net.toUri
import androidx.core.os.LocaleListCompat

import com.torritro.dixmax.android.MainActivity
import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.components.authenticated.explore.ui.models.Ficha
import com.torritro.dixmax.android.components.authenticated.explore.ui.models.LanguageItem
import com.torritro.dixmax.android.core.sources.CatalogSource
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.Encoder

import java.io.File
import java.io.FileOutputStream
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Returns true on API 33 and above whatever the current state; below that, true only while the
 * app's notifications are switched off.
 */
fun requireNotificationPermission(ctx: Context): Boolean {
    val notificationManager = NotificationManagerCompat.from(ctx)
    val areNotificationsEnabled = notificationManager.areNotificationsEnabled()

    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || !areNotificationsEnabled
}

/**
 * Sending needs both the app-level notification switch on and, on API 33 and above, the
 * POST_NOTIFICATIONS runtime permission granted; below API 33 only the switch counts.
 */
fun canSendNotifications(ctx: Context): Boolean {
    val notificationManager = NotificationManagerCompat.from(ctx)
    val areNotificationsEnabled = notificationManager.areNotificationsEnabled()

    val sdkNotificationAuthorization = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
        ContextCompat.checkSelfPermission(ctx, POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) false else true

    return areNotificationsEnabled && sdkNotificationAuthorization
}

@RequiresApi(Build.VERSION_CODES.TIRAMISU)
fun openNotificationSettings(context: Context) {
    if (requireNotificationPermission(context)) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
            putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        }
        context.startActivity(intent)
    }
}

/**
 * The context must be an Activity or the cast throws ClassCastException. The profile id travels as
 * a String extra under "profileId", so the receiver has to read it as a String.
 */
fun restartApp(context: Context, profileId: Int? = null) {
    val activity = context as Activity
    activity.finish() // Cierra la actividad actual
    val intent = Intent(activity, MainActivity::class.java) // Reinicia la actividad principal
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // Inicia la actividad en una nueva tarea
    if (profileId != null) {
        intent.putExtra("profileId", profileId.toString()) // Pasa el ID del perfil si está disponible
    }
    context.startActivity(intent) // Reinicia la actividad
}

/**
 * Plays a 90 ms one-shot pulse, taking the vibrator from VibratorManager on API 31 and above and
 * from the older VIBRATOR_SERVICE below; nothing happens when the device has no vibrator.
 */
fun vibrateClick(context: Context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager?)?.defaultVibrator?.let {
            if (it.hasVibrator()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) it.vibrate(VibrationEffect.createOneShot(90, VibrationEffect.DEFAULT_AMPLITUDE)) else {
                    @Suppress("DEPRECATION")
                    it.vibrate(90)
                }
            }
        }
    } else {
        @Suppress("DEPRECATION")
        (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?)?.let {
            if (it.hasVibrator()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) it.vibrate(VibrationEffect.createOneShot(90, VibrationEffect.DEFAULT_AMPLITUDE)) else {
                    @Suppress("DEPRECATION")
                    it.vibrate(90)
                }
            }
        }
    }
}

/**
 * Regex.matches needs the whole input to match, so the name must be at least 3 characters, all
 * letters, digits, dot, underscore or hyphen; "ab" and "a b c" both fail.
 */
fun validateUsername(username: String): Boolean {
    val regex = "[a-zA-Z0-9._\\-]{3,}\$".toRegex()
    return regex.matches(username)
}

fun validateEmail(email: String): Boolean {
    return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()
}

/**
 * A null avatar gives an empty string; any other value is appended as is after the fixed host,
 * with no separator added.
 */
fun profileImageUrl(avatarUrl: String? = null): String {
  return if (avatarUrl == null) "" else "https://profile-images.example$avatarUrl"
}

/**
 * The input must follow yyyy-MM-dd; SimpleDateFormat.parse throws ParseException when it does not.
 */
fun getYearFromDate(date: String): Int {
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale("com"))
    val cal = Calendar.getInstance()
    cal.time = sdf.parse(date)!!
    return cal.get(Calendar.YEAR)
}

/**
 * Parses a yyyy-MM-dd string and returns the full month name in the given locale, so the same date
 * gives a different word for "es" than for "en".
 */
fun getMonthFromDate(date: String, locale: String): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale(locale))
    val monthFormat = SimpleDateFormat("MMMM", Locale(locale))
    val parsedDate = sdf.parse(date)!!
    return monthFormat.format(parsedDate)
}


/**
 * Reorders a yyyy-MM-dd string into dd/MM/yyyy; a string that cannot be parsed throws
 * ParseException.
 */
fun getDateFromTime(time: String): String {
    val oldFormat = SimpleDateFormat("yyyy-MM-dd", Locale("com"))
    val newFormat = SimpleDateFormat("dd/MM/yyyy", Locale("com"))
    val date = oldFormat.parse(time)!!
    return newFormat.format(date)
}

/**
 * The timestamp is epoch milliseconds, and the month abbreviation follows the device's default
 * locale.
 */
fun formatDate(timestamp: Long): String {
    val date = Date(timestamp)
    return SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault()).format(date)
}

/**
 * Null counts show as "0" and values under 1000 are shown unchanged. Larger ones are divided into
 * K, M or B and keep one decimal only when needed: 1500 gives 1.5 and "1.5 K", while 2000 gives
 * 2.0 and "2 K".
 */
fun formatCountShort(count: Int?): String {
    if (count == null) return "0"
    if (count < 1000) return count.toString()

    val (value, suffix) = when {
        count >= 1_000_000_000 -> (count / 1_000_000_000.0) to " B"
        count >= 1_000_000 -> (count / 1_000_000.0) to " M"
        else -> (count / 1_000.0) to " K"
    }

    // A zero remainder modulo 1 means a whole number, so the decimal place is dropped.
    return if (value % 1.0 == 0.0) {
        String.format("%.0f%s", value, suffix)
    } else {
        String.format("%.1f%s", value, suffix)
    }
}


/**
 * The input is a number of minutes: 45 gives "45 min", 120 gives "2 h" and 135 gives "2 h 15 min".
 */
fun displayableHour(rawHour: Long): String {
    if (rawHour < 60) return "$rawHour min"
    val hours = rawHour / 60
    val minutes = rawHour % 60
    return if (minutes == 0L) "$hours h" else "$hours h $minutes min"
}

/**
 * The ids here must equal the values langIdByCode returns for the same codes.
 */
fun audioLanguages(): List<LanguageItem> = listOf(
    LanguageItem(1, "es_ES", "Español (España)"),
    LanguageItem(2, "ee_EST", "Español (Latinoamérica)"),
    LanguageItem(3, "en_EN", "English"),
)

fun displayLanguages(): List<LanguageItem> = listOf(
    LanguageItem(null, "es", "Español"),
    LanguageItem(null, "en", "English"),
    LanguageItem(null, "fr", "Français"),
)

/**
 * Any code outside the three keys makes the lookup null, and the !! then throws
 * NullPointerException.
 */
fun langIdByCode(langCode: String) = mapOf(
    "es_ES" to 1,
    "ee_EST" to 2,
    "en_EN" to 3
)[langCode]!!

/**
 * Substitutes each character found in the table and keeps every other character unchanged, so
 * "a2b3" becomes "a.b:".
 */
fun decryptVideoAuth(input: String): String {
    val decryptMap = mapOf(
        '2' to '.',
        '3' to ':',
        '4' to '-',
        '6' to '?',
        'M' to '!',
        'N' to '_',
    )
    val decodedMessage = input.map { char ->
        decryptMap[char] ?: char
    }
    return decodedMessage.joinToString("")
}

/**
 * Base64.DEFAULT wraps output lines and ends with a newline, so the result can contain line
 * breaks.
 */
fun String.encodeBase64(): String {
    val dataBytes = toByteArray(StandardCharsets.UTF_8)
    return Base64.encodeToString(dataBytes, Base64.DEFAULT)
}

/**
 * Returns "-" when the ISO-8601 instant cannot be parsed. Up to 10 seconds shows the "just now"
 * string; later values are prefixed with the "ago" string, for example 125 minutes gives that
 * prefix and "2 h".
 */
fun formatRelativeTimeSimple(lastSeenIso: String, context: Context): String {
    return try {
        val lastSeen = Instant.parse(lastSeenIso)
        val now = Instant.now()
        val minutesDiff = ChronoUnit.MINUTES.between(lastSeen, now)
        val secondsDiff = ChronoUnit.SECONDS.between(lastSeen, now)
        val minuteString = context.getString(R.string.minutes)
        // The singular form is the plural resource minus its last character, so a plural such as
        // "minutes" becomes "minute".
        val minuteSingular = minuteString.substring(0,minuteString.length - 1)
        val timeAgo = context.getString(R.string.ago)

        when {
            minutesDiff < 1L -> {
                if(secondsDiff <= 10L)
                    "${context.getString(R.string.just_now_time)}"
                else
                    "$timeAgo $secondsDiff ${context.getString(R.string.seconds)}"
            }
            minutesDiff < 60L -> "$timeAgo $minutesDiff ${if(minutesDiff == 1L) minuteSingular else minuteString}"
            minutesDiff < 1440L -> "$timeAgo ${minutesDiff / 60} h"
            else -> "$timeAgo ${minutesDiff / 1440} ${context.getString(R.string.days)}"
        }
    } catch (e: Exception) {
        "-"
    }
}

/**
 * Picks the largest fitting unit and lets plural resources choose the wording. Months count as 30
 * days and years as 365, so 95 days gives 3 months and 400 days gives 1 year. Parse failures give
 * "-".
 */
fun formatRelativeTimeSimpleLists(lastSeenIso: String, context: Context): String {
    return try {
        val lastSeen = Instant.parse(lastSeenIso)
        val now = Instant.now()

        val secondsDiff = ChronoUnit.SECONDS.between(lastSeen, now)
        val minutesDiff = ChronoUnit.MINUTES.between(lastSeen, now)
        val hoursDiff = ChronoUnit.HOURS.between(lastSeen, now)
        val daysDiff = ChronoUnit.DAYS.between(lastSeen, now)
        val monthsDiff = daysDiff / 30
        val yearsDiff = daysDiff / 365

        when {
            secondsDiff < 10L -> context.getString(R.string.just_now_plural)
            secondsDiff < 60L -> {context.resources.getQuantityString(R.plurals.second_ago, secondsDiff.toInt(), secondsDiff.toInt())}
            minutesDiff < 60L -> {context.resources.getQuantityString(R.plurals.minute_ago, minutesDiff.toInt(), minutesDiff.toInt())}
            hoursDiff < 24L -> {context.resources.getQuantityString(R.plurals.hour_ago, hoursDiff.toInt(), hoursDiff.toInt())}
            daysDiff < 30L -> {context.resources.getQuantityString(R.plurals.day_ago, daysDiff.toInt(), daysDiff.toInt())}
            daysDiff < 365L -> {context.resources.getQuantityString(R.plurals.month_ago, monthsDiff.toInt(), monthsDiff.toInt())}
            else -> {context.resources.getQuantityString(R.plurals.year_ago, yearsDiff.toInt(), yearsDiff.toInt())}
        }

    } catch (e: Exception) {
        "-"
    }
}

/**
 * Matches the highest label returned by getVideoQuality.
 */
fun defaultMaxQuality(): String = "FullHD 1080p"

/**
 * These positions index the mobile_data_saver_options string array read by
 * getMobileDataSaverTitle.
 */
fun mobileDataSaverModes() = listOf(0,1,2)

/**
 * A position outside the array throws ArrayIndexOutOfBoundsException.
 */
fun getMobileDataSaverTitle(position: Int, context: Context): String {
    val titleArray = context.resources.getStringArray(R.array.mobile_data_saver_options)
    return titleArray[position]
}

/**
 * Short codes are widened to a language tag with a region, for example "en" to "en-US"; any other
 * code is passed on unchanged as the tag.
 */
fun changeLanguageHelper(context: Context, shouldActionPerform: Boolean, languageCode: String) {
    if(!shouldActionPerform) return

    val map = mapOf(
        "es" to "es-ES",
        "en" to "en-US",
        "fr" to "fr-FR"
    )

    val langTag = map[languageCode] ?: languageCode

    // From API 33 the system LocaleManager stores the per-app locale.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        context.getSystemService(LocaleManager::class.java)
            .setApplicationLocales(LocaleList.forLanguageTags(langTag))
    } else {
        // En versiones anteriores a API 33 se aplica a través de AndroidX
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(langTag))
    }
}

/**
 * Encodes the text at the lowest error-correction level and scales every module by a whole factor,
 * centred with a quiet zone. A 21-module code plus two 4-module margins spans 29 modules; with
 * size 720 the factor is 720 / 29 = 24, and the padding is (720 - 21 * 24) / 2 = 108 pixels on
 * each side.
 */
fun generateQrBitmap(
    text: String,
    size: Int = 720
): Bitmap {
    if (text.isEmpty()) throw IllegalArgumentException("Found empty contents")
    if (size < 0) throw IllegalArgumentException("Requested dimensions are too small: ${size}x$size")

    // Margen (en módulos) alrededor del código QR
    val margin = 4
    val errorCorrectionLevel = ErrorCorrectionLevel.L
    val valueMatrix = Encoder.encode(text, errorCorrectionLevel).matrix ?: throw IllegalStateException()
    val qrcodeWidth: Int = valueMatrix.width
    val qrcodeHeight: Int = valueMatrix.height

    val outputWidth = Math.max(size, qrcodeWidth + 2 * margin)
    val outputHeight = Math.max(size, qrcodeHeight + 2 * margin)
    // Integer division keeps every module an equal whole number of pixels, and the padding takes
    // up the remainder.
    val multiple = Math.min(outputWidth / (qrcodeWidth + 2 * margin), outputHeight / (qrcodeHeight + 2 * margin))
    val leftPadding: Int = (outputWidth - qrcodeWidth * multiple) / 2
    val topPadding: Int = (outputHeight - qrcodeHeight * multiple) / 2
    val qrcodeMatrix: BitMatrix= BitMatrix(outputWidth, outputHeight)
    var inputY: Int = 0
    var outputY: Int = topPadding
    while (inputY < qrcodeHeight) {
        var inputX: Int = 0
        var outputX: Int = leftPadding
        while (inputX < qrcodeWidth) {
            // ByteMatrix cells hold 1 for a dark module.
            if (valueMatrix.get(inputX, inputY).toInt() == 1) {
                qrcodeMatrix.setRegion(outputX, outputY, multiple, multiple)
            }
            inputX++
            outputX += multiple
        }
        inputY++
        outputY += multiple
    }

    // Only size by size pixels are copied from the larger-or-equal BitMatrix, with dark cells
    // opaque black and all others opaque white.
    val bitmap = createBitmap(size, size, Bitmap.Config.ARGB_8888)
    for (x in 0 until size) {
        for (y in 0 until size) {
            bitmap[x, y] = if (qrcodeMatrix.get(x, y)) 0xFF000000.toInt() else 0xFFFFFFFF.toInt()
        }
    }

    return bitmap
}

/**
 * Each call writes a new PNG named after the current time into cache/shared_lists.
 * FileProvider.getUriForFile needs a provider declared with the authority "<package>.fileprovider"
 * whose paths cover that folder; otherwise it throws IllegalArgumentException.
 */
fun saveBitmapToCache(context: Context, bitmap: Bitmap): Uri {
    val dir = File(context.cacheDir, "shared_lists")
    if (!dir.exists()) dir.mkdirs()

    val file = File(dir, "list_qr_${System.currentTimeMillis()}.png")

    FileOutputStream(file).use { out ->
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
    }

    return FileProvider.getUriForFile(
        context,
        "${context.packageName}.fileprovider",
        file
    )
}

/**
 * Takes the first run of digits, so "Season 12" gives 12. A string with no digits ends in a
 * NullPointerException from !!.
 */
fun extractSeasonNumber(season: String): Int {
    return Regex("\\d+").find(season)?.value?.toInt()!!
}

/**
 * Cancelable controls both the back button and taps outside the sheet. With isEndingAction the
 * accept button also finishes the activity, so the context must then be an Activity.
 */
fun showMessageDialog(context: Context, message: String, isEndingAction: Boolean = false, isCancelable: Boolean = true) {
    val dialog = BottomSheetDialog(context, R.style.SheetDialog)
    val view = LayoutInflater.from(context).inflate(R.layout.layout_message, null)
    val acceptBtn = view.findViewById<Button>(R.id.acceptMsg)
    val messageText = view.findViewById<TextView>(R.id.messageText)
    messageText.text = message
    acceptBtn.setOnClickListener {
        dialog.dismiss()
        if(isEndingAction)
            (context as Activity).finish()
    }
    dialog.setCancelable(isCancelable)
    dialog.setCanceledOnTouchOutside(isCancelable)
    dialog.setContentView(view)
    dialog.show()
}

/**
 * Any failure, including no app able to open the link, is swallowed without feedback.
 */
fun openUrlInBrowser(context: Context, url: String) {
    try {
        val intent = Intent(Intent.ACTION_VIEW, url.toUri())
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        context.startActivity(intent)
    } catch (_: Exception) {}
}

/**
 * Accepts only movie or tv paths with a numeric id, an optional slug and an optional query or
 * fragment, and the whole string must match.
 */
fun isValidTmdbUrl(url: String): Boolean {
    val regex = """^(https?:\/\/)?(www\.)?themoviedb\.org\/(movie|tv)\/\d+(-[\w-]*)?([?#].*)?$""".toRegex()
    return regex.matches(url)
}

/**
 * Returns the numeric id paired with 1 for a tv link and 0 for a movie, so ".../tv/1399-name"
 * gives (1399, 1). An id too large for Int makes toIntOrNull return null, and so does the whole
 * result.
 */
fun extractTmdbInfo(url: String): Pair<Int, Int>? {
    val regex = """^(https?:\/\/)?(www\.)?themoviedb\.org\/(movie|tv)\/(\d+)""".toRegex()
    val matchResult = regex.find(url)

    return matchResult?.let {
        val type = it.groupValues[3]
        val id = it.groupValues[4].toIntOrNull()

        if (id != null) {
            Pair(id, if (type == "tv") 1 else 0)
        } else null
    }
}

/**
 * Random.nextInt excludes its upper bound, so adding 1 makes max inclusive; the defaults give 1 or
 * 2.
 */
fun ran(min: Int = 1, max: Int = 2): Int = Random.nextInt(min, max + 1)

/**
 * A non-null versionCode means an older copy is installed, so the sheet switches to the update
 * wording; the button opens the store page and then closes the sheet.
 */
fun showPlayerUpdateDialog(context: Context, packageName: String, versionCode: Long? = null) {
    val dialog = BottomSheetDialog(context, R.style.SheetDialog)
    val view = LayoutInflater.from(context).inflate(R.layout.install_fmp, null)
    val installFmpBtn = view.findViewById<Button>(R.id.installFmpBtn)
    val updateMsg = view.findViewById<TextView>(R.id.updateMsg)
    if(versionCode != null) {
        updateMsg.text = context.getString(R.string.update_fmp_msg)
        installFmpBtn.text = context.getString(R.string.update)
    }
    installFmpBtn.setOnClickListener {
        openInPlayStore(context, packageName)
        dialog.dismiss()
    }
    dialog.setCancelable(true)
    dialog.setCanceledOnTouchOutside(true)
    dialog.setContentView(view)
    dialog.show()
}

/**
 * Returns null when the package is missing, since getPackageInfo throws NameNotFoundException, and
 * on any other error; API 28 and above reads the full long version code.
 */
fun getAppVersionCode(context: Context, packageName: String): Long? {
    return try {
        val packageInfo: PackageInfo = context.packageManager.getPackageInfo(packageName, 0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo.longVersionCode
        } else {
            @Suppress("DEPRECATION")
            packageInfo.versionCode.toLong()
        }
    } catch (_: Exception) {
        null
    }
}

/**
 * Opens the task screen of the player app (TaskRewardActivity, by explicit class name) with the
 * user id as a string and [extras]. A missing player, or one below [minVersion], gets a toast
 * instead, shown from the main dispatcher.
 */
suspend fun startPlayerTaskReward(context: Context, minVersion: Int, userId: String, extras: Intent.() -> Unit = {}) {
    val pkg = "com.asizesoft.pvp.android"
    val installedCode = getAppVersionCode(context, pkg)

    // An installed version below minVersion is refused, as is a missing app.
    if (installedCode == null || installedCode < minVersion) {
        // Toasts must be shown on the main thread, and this suspend function may be called from
        // another dispatcher.
        withContext(Dispatchers.Main) {
            // The player app is missing or too old to run the task
            val message = if (installedCode == null) "$pkg is not installed" else "$pkg needs an update"
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
        return
    }

    // The extras lambda runs after userId is set, so it can add keys or overwrite that one;
    // SINGLE_TOP reuses the screen when it is already on top.
    val intent = Intent().apply {
        setClassName(pkg, "com.asizesoft.pvp.android.activities.TaskRewardActivity")
        putExtra("userId", userId)
        extras()
        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }

    // No FLAG_ACTIVITY_NEW_TASK is set here, so the context must be an Activity for startActivity
    // to succeed.
    context.startActivity(intent)
}

/**
 * Tries the market: scheme first and falls back to the web store page when it fails, such as when
 * no app can handle it. NEW_TASK lets a non-Activity context start either one.
 */
private fun openInPlayStore(context: Context, packageName: String) {
    val marketUri = "market://details?id=$packageName".toUri()
    val webUri = "https://play.google.com/store/apps/details?id=$packageName".toUri()

    val marketIntent = Intent(Intent.ACTION_VIEW, marketUri).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }

    try {
        context.startActivity(marketIntent)
    } catch (_: Exception) {
        val webIntent = Intent(Intent.ACTION_VIEW, webUri).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(webIntent)
    }
}

/**
 * Returns the upper width and height bounds of the first H.264 decoder that reports video
 * capabilities, not a maximum across decoders; null if none do.
 */
fun getMaxSupportedResolution(): Pair<Int, Int>? {
    val codecs = MediaCodecList(MediaCodecList.ALL_CODECS)

    for (codecInfo in codecs.codecInfos) {
        if (!codecInfo.isEncoder && codecInfo.supportedTypes.contains("video/avc")) { // Buscamos decodificador de H.264 (AVC)
            try {
                val caps = codecInfo.getCapabilitiesForType("video/avc")
                val videoCaps = caps?.videoCapabilities

                if (videoCaps != null) {
                    val maxWidth = videoCaps.supportedWidths.upper
                    val maxHeight = videoCaps.supportedHeights.upper
                    return Pair(maxWidth, maxHeight)
                }
            } catch (e: IllegalArgumentException) {
                // Se ignora este códec y se sigue con el siguiente
            }
        }
    }
    return null // No se pudo obtener la resolución
}

/**
 * Only height decides the tier: 900 gives "HD 720p" and 479 gives "SD 480p".
 */
fun getVideoQuality(height: Int): String {
    return when {
        height >= 1080 -> "FullHD 1080p"
        height >= 720  -> "HD 720p"
        else           -> "SD 480p"
    }
}

/**
 * %.0f rounds half up with no decimals, so 1500 gives "2K" and 999 stays "999".
 */
fun formatViewCount(count: Int?): String {
    if (count == null) return "0"

    return when {
        count >= 1_000_000_000 -> String.format("%.0fB", count / 1_000_000_000.0)
        count >= 1_000_000     -> String.format("%.0fM", count / 1_000_000.0)
        count >= 1_000         -> String.format("%.0fK", count / 1000.0)
        else                   -> count.toString()
    }
}

/**
 * Plain substring tests checked in order, so "1080p" gives "HD 1080p" and "720p" gives "HD 720p";
 * anything else gives an empty label.
 */
fun getResolutionLabel(qualityString: String): String {
    return when {
        qualityString.contains("108") -> "HD 1080p"
        qualityString.contains("72") -> "HD 720p"
        qualityString.contains("48") -> "SD 480p"
        else -> ""
    }
}

/**
 * Builds keys like "tv_<source>_" or "movie_<source>_", so keys from the two kinds never collide.
 */
fun getFichaKeyPrefix(isTv: Boolean, catalogSource: CatalogSource): String =
    if (!isTv) "movie_${catalogSource.source}_" else "tv_${catalogSource.source}_"

/**
 * Each array entry is "id:name", split only at the first colon, so "28: Action" maps "Action" to
 * 28. Entries without a colon or with a non-numeric id are dropped, and a repeated name keeps its
 * last id.
 */
fun getGenreMap(isTv: Boolean, context: Context): Map<String,Int> {
    val arrayRes = if (isTv) R.array.provider_tv_genre else R.array.provider_movie_genre
    val rawGenres = context.resources.getStringArray(arrayRes)
    return rawGenres.mapNotNull { entry ->
        val parts = entry.split(":", limit = 2)
        if (parts.size == 2) {
            val id = parts[0].trim().toIntOrNull()
            val name = parts[1].trim()
            if (id != null) name to id else null
        } else {
            null
        }
    }.toMap()
}

/**
 * Sorts by year ascending, then puts titles newer than the current one first and the rest after,
 * each part keeping that order. Missing or non-numeric years sort as 0 but are grouped as
 * Int.MAX_VALUE, which places them in the newer part. When the current title has no usable year
 * the sorted list comes back unchanged.
 */
fun rotateByCurrent(related: List<Ficha>, current: Ficha): List<Ficha> {
    val sorted = related.sortedWith { a, b ->
        val yearA = a.year?.toIntOrNull() ?: 0
        val yearB = b.year?.toIntOrNull() ?: 0
        yearA.compareTo(yearB)
    }

    val currentYear = current.year?.toIntOrNull() ?: return sorted

    val newer = sorted.filter { (it.year?.toIntOrNull() ?: Int.MAX_VALUE) > currentYear }
    val older = sorted.filter { (it.year?.toIntOrNull() ?: Int.MAX_VALUE) <= currentYear }

    return newer + older
}
