/*
 * Gives every app test an @After hook that clears static state Robolectric would otherwise carry
 * from one test's application into the next, plus a base class for screen tests against the local
 * server. Screen tests extend ServerScreenTest, which points the remote config at the server once
 * per class and launches MainActivity through its compose rule.
 */
package com.torritro.dixmax.android

import androidx.core.content.FileProvider
import androidx.work.impl.WorkManagerImpl
import com.torritro.dixmax.android.core.persistence.AppConfigDataManager
import com.torritro.dixmax.android.core.persistence.UserDataManager
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import org.junit.After
import org.junit.BeforeClass
import org.junit.Rule

/**
 * Robolectric keeps one class loader for many tests, and each test creates the app anew: after each
 * test, the process-wide WorkManager, preference stores and FileProvider roots are forgotten, as a
 * new process would.
 */
abstract class AppTestBase {
    @After
    fun forgetProcessState() {
        // Both static WorkManager instances are nulled, so the next test's app starts a fresh
        // WorkManager instead of reusing one bound to the previous application.
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        // Each manager's file-level store lives behind a property delegate in the file's Kt facade
        // class, and the delegate caches the store in its INSTANCE field; clearing that field lets
        // the next test build a store in its own data directory.
        for (owner in listOf(UserDataManager::class, AppConfigDataManager::class)) {
            val facade = Class.forName(owner.java.name + "Kt")
            // Only the first field whose name ends in "$delegate" is cleared.
            val delegate = facade.declaredFields.first { it.name.endsWith("\$delegate") }.apply { isAccessible = true }.get(null)
            delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
        }
        // FileProvider keeps each authority's roots (under this test's own data directory).
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }
}

/** A test of the app's screens: MainActivity launched against the shared replacement API server. */
abstract class ServerScreenTest : AppTestBase() {
    companion object {
        @BeforeClass
        @JvmStatic
        fun pointRemoteConfigAtServer() {
            TestEnv.useLocalServer()
        }
    }

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()
    /**
     * Shares the compose rule, so its waits follow the activity the rule launched.
     */
    protected val ui = Ui(compose)
    protected val server get() = TestEnv.server
}
