package com.torritro.dixmax.android

import androidx.work.impl.WorkManagerImpl
import org.junit.After

/**
 * Robolectric keeps one class loader for many tests, and each test creates the app anew: after each
 * test, WorkManager's process-wide instance is forgotten, as a new process would.
 */
abstract class AppTestBase {
    @After
    fun forgetWorkManager() {
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }
}
