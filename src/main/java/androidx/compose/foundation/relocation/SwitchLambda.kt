/*
 * Packs twenty-five small actions into one Function0 that holds a single captured value and a
 * kind; invoke() casts target to what that kind expects and runs that branch. Some branches return
 * the value unchanged or derive a flag or number from it. Others run WorkManager jobs: one checks
 * a continuation for cycles, writes it between paired database calls and then schedules, and
 * another cancels system jobs before rescheduling. The last few build kotlinx.serialization
 * descriptors, and any kind above 23 or below 0 builds the kotlin.Unit object descriptor. No state
 * is kept between calls.
 */
package androidx.compose.foundation.relocation

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.os.Build
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ripple.AndroidRippleNode
import androidx.compose.material3.internal.FloatProducer
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.d
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.node.DrawModifierNodeKt
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.platform.style.ShaderBrushSpan
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.navigation.NavDeepLink
import androidx.room.InvalidationTracker
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistryOwner
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.systemjob.JobSchedulerExtKt
import androidx.work.impl.background.systemjob.SystemJobScheduler
import androidx.work.impl.utils.EnqueueRunnable
import androidx.work.impl.utils.EnqueueUtilsKt
import coil.decode.BitmapFactoryDecoder
import com.torritro.dixmax.android.components.authenticated.explore.EditProfileScreenKt
import com.torritro.dixmax.android.components.authenticated.explore.ui.ProfileViewModel
import com.torritro.dixmax.android.components.authenticated.explore.ui.lists.ListsGridKt
import com.torritro.dixmax.android.components.authenticated.explore.ui.lists.ListsViewModel
import com.torritro.dixmax.android.components.unauthenticated.login.ui.LoginScreenKt
import com.torritro.dixmax.android.components.unauthenticated.login.ui.LoginViewModel
import com.torritro.dixmax.android.components.unauthenticated.register.ui.RegisterScreenKt
import com.torritro.dixmax.android.components.unauthenticated.register.ui.RegisterViewModel
import com.google.firebase.sessions.UuidGenerator
import java.io.File
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ContextAwareKt
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialDescriptorsKt
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt
import kotlin.reflect.KType
import lambdas.ClickHandlerAction

// Runs one of several captured no-argument lambdas, selected by kind.
class SwitchLambda(val target: Any?, val kind: Int) : Function0<Any?> {
    /**
     * A target whose type does not match its kind fails at the cast with ClassCastException.
     */
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> return this.target as Rect
            1 -> {
                DrawModifierNodeKt.a(this.target as AndroidRippleNode)
                return Unit
            }
            2 -> {
                // Only two results are possible: a value of 1.0 or more gives 1.0, and anything
                // lower, such as 0.6, gives 0.3.
                return if ((this.target as FloatProducer).invoke() >= 1.0f) 1.0f else 0.3f
            }
            3 -> return this.target as TextForegroundStyle
            4 -> {
                val file = (this.target as d).invoke() as File
                val name = file.name
                // With an empty default, a name without a dot, such as settings, fails the check,
                // while user.preferences_pb passes. The absolute file is returned only after the
                // check.
                if (name.substringAfterLast('.', "") != "preferences_pb") {
                    throw IllegalStateException("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb")
                }
                return file.absoluteFile
            }
            5 -> {
                val builder = NavDeepLink.Builder()
                builder.a = this.target as String
                return NavDeepLink(builder.a)
            }
            6 -> {
                val database = (this.target as InvalidationTracker).a
                // This is true whenever k() is false or m() is true, and false only when k() is
                // true and m() is false.
                return !(database.k() && !database.m())
            }
            7 -> {
                val owner = this.target as SavedStateRegistryOwner
                owner.a().a(Recreator(owner))
                return Unit
            }
            8 -> {
                val continuation = this.target as WorkContinuationImpl
                val workManagerImpl = continuation.a
                val workDatabase = workManagerImpl.c
                // The cycle test asks whether any id in the continuation's e set also appears in
                // the prerequisites from WorkContinuationImpl.b. One overlap is enough to throw
                // before anything is written.
                val visited = HashSet<String>()
                visited.addAll(continuation.e)
                val prerequisites = WorkContinuationImpl.b(continuation)
                var hasCycles = false
                val next = visited.iterator()
                while (next.hasNext()) {
                    if (prerequisites.contains(next.next())) {
                        hasCycles = true
                        break
                    }
                }
                if (!hasCycles) {
                    visited.removeAll(continuation.e)
                }
                if (hasCycles) {
                    throw IllegalStateException("WorkContinuation has cycles (" + continuation + ")")
                }
                val configuration = workManagerImpl.b
                // b() and f() bracket both enqueue calls, with f() in finally so it runs even if
                // enqueueing throws. o() is reached only when both calls return normally.
                workDatabase.b()
                var needsScheduling = false
                try {
                    EnqueueUtilsKt.a(workDatabase, configuration, continuation)
                    needsScheduling = EnqueueRunnable.a(continuation)
                    workDatabase.o()
                } finally {
                    workDatabase.f()
                }
                // Scheduling runs after f(), and only when EnqueueRunnable.a reported that it is
                // needed.
                if (needsScheduling) {
                    Schedulers.b(configuration, workDatabase, workManagerImpl.e)
                }
                return Unit
            }
            9 -> {
                val workManager = this.target as WorkManagerImpl
                val database = workManager.c
                val context = workManager.a
                // On API 34 and above, every job on the scheduler from JobSchedulerExtKt.b is
                // cancelled first. On all versions, the jobs listed by SystemJobScheduler.d are
                // then cancelled one at a time by id.
                if (Build.VERSION.SDK_INT >= 34) {
                    JobSchedulerExtKt.b(context).cancelAll()
                }
                val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler
                val jobs = SystemJobScheduler.d(context, jobScheduler)
                // A null or empty job list skips the loop, but the database step and rescheduling
                // still run.
                if (jobs != null && !jobs.isEmpty()) {
                    val size = jobs.size
                    var i = 0
                    while (i < size) {
                        val job = jobs.get(i)
                        i++
                        SystemJobScheduler.b(jobScheduler, (job as JobInfo).id)
                    }
                }
                database.v().z()
                Schedulers.b(workManager.b, database, workManager.e)
                return Unit
            }
            10 -> return BitmapFactoryDecoder.b(this.target as BitmapFactoryDecoder)
            11 -> return EditProfileScreenKt.editProfileAction(this.target as ProfileViewModel)
            12 -> return ListsGridKt.refreshLists(this.target as ListsViewModel)
            13 -> return LoginScreenKt.onLoginSelected(this.target as LoginViewModel)
            14 -> return RegisterScreenKt.onRegisterClicked(this.target as RegisterViewModel)
            // A value of 2 gives false, and 3 or more gives true.
            15 -> return (this.target as LazyListState).h() >= 3
            16 -> {
                (this.target as Function1<TextFieldValue, Any?>).invoke(TextFieldValue("", 6, 0L))
                return Unit
            }
            17 -> return (this.target as UuidGenerator).next().toString()
            18 -> {
                val shaderBrushSpan = this.target as ShaderBrushSpan
                val packedSize = ((shaderBrushSpan.f as SnapshotMutableStateImpl<*>).value as Size).a
                // Returns null when the packed size equals the fixed constant or when Size.e
                // reports it. Only other sizes are passed on to c.b.
                if (packedSize == 9205357640488583168L || Size.e(packedSize)) {
                    return null
                }
                return shaderBrushSpan.c.b(packedSize)
            }
            19 -> return (this.target as Array<*>).iterator()
            20 -> return this.target
            21 -> {
                val using = this.target as PolymorphicSerializer<*>
                // Builds an open polymorphic descriptor named kotlinx.serialization.Polymorphic
                // with no type parameters. Its builder is a ClickHandlerAction over the serializer
                // with kind 21, and ContextAwareKt.b then links the result with the serializer's
                // a.
                return ContextAwareKt.b(SerialDescriptorsKt.d("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN.a, arrayOf<SerialDescriptor>(), ClickHandlerAction(using, 21)), using.a)
            }
            // Only the first element is used, so an empty list throws IndexOutOfBoundsException.
            22 -> return ((this.target as ArrayList<*>).get(0) as KType).e()
            23 -> {
                val descriptor = this.target as SerialDescriptorImpl
                // The descriptor is passed together with its own k field.
                return PluginGeneratedSerialDescriptorKt.a(descriptor, descriptor.k)
            }
            else -> return SerialDescriptorsKt.d("kotlin.Unit", StructureKind.OBJECT.a, arrayOf<SerialDescriptor>(), ClickHandlerAction(this.target as ObjectSerializer<*>, 23))
        }
    }
}
