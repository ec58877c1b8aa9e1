// Some of the library helpers used below are internal to their modules.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.torritro.dixmax.android.components.authenticated.explore.ui.lists

import androidx.activity.result.a_2
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.icons.filled.ArrowDropUpKt
import androidx.compose.material.icons.outlined.SearchKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.carousel.b_2
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.res.VectorResources_androidKt

import com.torritro.dixmax.android.components.authenticated.explore.HelpScreen
import com.torritro.dixmax.android.components.authenticated.explore.ui.tvshows.`ComposableSingletons$TvShowDetailLayoutKt`
import com.torritro.dixmax.android.ui.theme.accentColor
import com.torritro.dixmax.android.ui.theme.iconColor

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KType

import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.serialization.SerializersKt
import kotlinx.serialization.modules.SerializersModuleKt

/** Runs one of several merged two-argument lambdas, chosen by [index]. */
class ListsLambdaInvoker(val index: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Dispatches on the index fixed at construction, so one instance always runs the same branch.
     * Each branch casts p1 and p2 to the types it expects, so arguments of the wrong type throw a
     * ClassCastException. A null cast to a non-null type also fails. Branches 4 through 22 return
     * Unit. The others return their final expression, such as a context, a Boolean or the value
     * from SerializersKt.a. Any index outside 0 to 28, including a negative one, falls to the else
     * branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (index) {
            // Branches 0 through 3 pass the composer and the int flags unchanged to functions in
            // other singleton holders and return their result.
            0 -> `ComposableSingletons$ListsGridKt`.listsGridPrimaryContent(p1 as Composer, p2 as Int)
            1 -> `ComposableSingletons$ListsGridKt`.listsGridSecondaryContent(p1 as Composer, p2 as Int)
            2 -> `ComposableSingletons$ListsGridKt`.listsGridTertiaryContent(p1 as Composer, p2 as Int)
            3 -> `ComposableSingletons$TvShowDetailLayoutKt`.invokeCloseIcon(p1 as Composer, p2 as Int)
            4 -> {
                val composer = p1 as Composer
                val i = p2 as Int
                // The int argument is used as a bit field: D receives its lowest bit and whether
                // its two low bits differ from 2. For i = 2 that gives (0, false), for i = 3 it
                // gives (1, true), and for i = 0 it gives (0, true). Branches 4, 10, 12 and 14
                // emit nothing on either path and call v only when D returns false.
                if (!composer.D(i and 1, (i and 3) != 2)) {
                    composer.v()
                }
                // Unit is written out so that this branch of the when expression yields Unit, not
                // the value of the if statement above.
                Unit
            }
            5 -> {
                val composer = p1 as Composer
                val i = p2 as Int
                if (composer.D(i and 1, (i and 3) != 2)) {
                    // Runs only when D returns true; otherwise the else branch calls v instead.
                    // Branches 5, 16 and 18 share this shape: a null third argument, the flag pair
                    // 3072 and 4, and iconColor. They differ only in their vector and string
                    // resource ids.
                    IconKt.b(
                        VectorResources_androidKt.b(composer, 2131230886),
                        StringResources_androidKt.a(composer, 2131821025),
                        null,
                        iconColor,
                        composer,
                        3072,
                        4
                    )
                } else {
                    composer.v()
                }
                Unit
            }
            6 -> {
                val composer = p1 as Composer
                val i = p2 as Int
                if (composer.D(i and 1, (i and 3) != 2)) {
                    // Branches 6, 7, 11 and 21 share this call shape. Each passes one resource
                    // string with every other parameter at the values written here, plus the
                    // trailing 262142. Only the string id differs between them.
                    TextKt.b(
                        StringResources_androidKt.a(composer, 2131820594),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer,
                        0,
                        0,
                        262142
                    )
                } else {
                    composer.v()
                }
                Unit
            }
            7 -> {
                val composer = p1 as Composer
                val i = p2 as Int
                if (composer.D(i and 1, (i and 3) != 2)) {
                    // Differs from branch 6 only in the string resource id.
                    TextKt.b(
                        StringResources_androidKt.a(composer, 2131820640),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer,
                        0,
                        0,
                        262142
                    )
                } else {
                    composer.v()
                }
                Unit
            }
            8 -> {
                val composer = p1 as Composer
                val i = p2 as Int
                if (composer.D(i and 1, (i and 3) != 2)) {
                    // Branches 8 and 9 match line for line. A change to one must be copied to the
                    // other, or the two indexes stop producing the same output.
                    val modifier = SizeKt.e(Modifier, 1.0f)
                    val policy = RowKt.a(Arrangement.e, Alignment.Companion.j, composer, 6)
                    // The hash is captured before r() is called and is compared later against g()
                    // to decide whether a_2.A runs.
                    val compositeKeyHash = composer.x().hashCode()
                    val localMap = composer.A()
                    val materialized = ComposedModifierKt.c(composer, modifier)
                    val factory = ComposeUiNode.Companion.b
                    // If t() returns null, ComposablesKt.b() is called and a NullPointerException
                    // is then thrown. Execution therefore never reaches r() after a null result.
                    if (composer.t() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.r()
                    // m() selects between passing the factory to u() and calling B(), so exactly
                    // one of the two runs on each pass through this branch.
                    if (composer.m()) {
                        composer.u(factory)
                    } else {
                        composer.B()
                    }
                    // The three Updater.b calls before the image, and the conditional a_2.A call,
                    // each pair a value computed above with a ComposeUiNode.Companion member. The
                    // policy and local map go first, and the materialized modifier goes last.
                    Updater.b(composer, policy, ComposeUiNode.Companion.f)
                    Updater.b(composer, localMap, ComposeUiNode.Companion.e)
                    val setKeyHash = ComposeUiNode.Companion.g
                    // a_2.A runs when m() is true or when g() no longer equals the hash captured
                    // above. When m() is false and the hash matches, the call is skipped.
                    if (composer.m() || composer.g() != compositeKeyHash) {
                        a_2.A(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    Updater.b(composer, materialized, ComposeUiNode.Companion.d)
                    // The image call sits between the node setup and K(). It uses a 160f SizeKt.t
                    // modifier wrapped in a 72f SizeKt.g modifier, with the flag pair 384 and 120.
                    ImageKt.a(
                        PainterResources_androidKt.a(composer, 2131230882),
                        StringResources_androidKt.a(composer, 2131820596),
                        SizeKt.g(SizeKt.t(Modifier, 160f), 72f),
                        null,
                        null,
                        0.0f,
                        composer,
                        384,
                        120
                    )
                    // K() is reached only on the same path as r(), so each call of this branch
                    // either makes both calls or neither.
                    composer.K()
                } else {
                    composer.v()
                }
                Unit
            }
            9 -> {
                val composer = p1 as Composer
                val i = p2 as Int
                if (composer.D(i and 1, (i and 3) != 2)) {
                    // Repeats branch 8 exactly, including the image resource, the two sizes and
                    // the flags.
                    val modifier = SizeKt.e(Modifier, 1.0f)
                    val policy = RowKt.a(Arrangement.e, Alignment.Companion.j, composer, 6)
                    val compositeKeyHash = composer.x().hashCode()
                    val localMap = composer.A()
                    val materialized = ComposedModifierKt.c(composer, modifier)
                    val factory = ComposeUiNode.Companion.b
                    if (composer.t() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.r()
                    if (composer.m()) {
                        composer.u(factory)
                    } else {
                        composer.B()
                    }
                    Updater.b(composer, policy, ComposeUiNode.Companion.f)
                    Updater.b(composer, localMap, ComposeUiNode.Companion.e)
                    val setKeyHash = ComposeUiNode.Companion.g
                    if (composer.m() || composer.g() != compositeKeyHash) {
                        a_2.A(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    Updater.b(composer, materialized, ComposeUiNode.Companion.d)
                    ImageKt.a(
                        PainterResources_androidKt.a(composer, 2131230882),
                        StringResources_androidKt.a(composer, 2131820596),
                        SizeKt.g(SizeKt.t(Modifier, 160f), 72f),
                        null,
                        null,
                        0.0f,
                        composer,
                        384,
                        120
                    )
                    composer.K()
                } else {
                    composer.v()
                }
                Unit
            }
            10 -> {
                val composer = p1 as Composer
                val i = p2 as Int
                // Same as branch 4: nothing is emitted, and v runs only when D returns false.
                if (!composer.D(i and 1, (i and 3) != 2)) {
                    composer.v()
                }
                Unit
            }
            11 -> {
                val composer = p1 as Composer
                val i = p2 as Int
                if (composer.D(i and 1, (i and 3) != 2)) {
                    TextKt.b(
                        StringResources_androidKt.a(composer, 2131820579),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer,
                        0,
                        0,
                        262142
                    )
                } else {
                    composer.v()
                }
                Unit
            }
            12 -> {
                val composer = p1 as Composer
                val i = p2 as Int
                // Same as branch 4.
                if (!composer.D(i and 1, (i and 3) != 2)) {
                    composer.v()
                }
                Unit
            }
            13 -> {
                val composer = p1 as Composer
                val i = p2 as Int
                if (composer.D(i and 1, (i and 3) != 2)) {
                    // Branches 13 and 17 pass a 32f SizeKt.o modifier in the third position, where
                    // branches 5, 16 and 18 pass null. They use the flag pair 3456 and 0 where
                    // those branches use 3072 and 4.
                    IconKt.b(
                        VectorResources_androidKt.b(composer, 2131230907),
                        StringResources_androidKt.a(composer, 2131821127),
                        SizeKt.o(Modifier, 32f),
                        iconColor,
                        composer,
                        3456,
                        0
                    )
                } else {
                    composer.v()
                }
                Unit
            }
            14 -> {
                val composer = p1 as Composer
                val i = p2 as Int
                // Same as branch 4.
                if (!composer.D(i and 1, (i and 3) != 2)) {
                    composer.v()
                }
                Unit
            }
            15 -> {
                val composer = p1 as Composer
                val i = p2 as Int
                if (composer.D(i and 1, (i and 3) != 2)) {
                    // Unlike branches 8 and 9, this image is emitted with no surrounding node
                    // setup and uses a 64f SizeKt.o modifier. It reuses the same string resource
                    // id as those branches but a different image id.
                    ImageKt.a(
                        PainterResources_androidKt.a(composer, 2131230932),
                        StringResources_androidKt.a(composer, 2131820596),
                        SizeKt.o(Modifier, 64f),
                        null,
                        null,
                        0.0f,
                        composer,
                        384,
                        120
                    )
                } else {
                    composer.v()
                }
                Unit
            }
            16 -> {
                val composer = p1 as Composer
                val i = p2 as Int
                if (composer.D(i and 1, (i and 3) != 2)) {
                    IconKt.b(
                        VectorResources_androidKt.b(composer, 2131230925),
                        StringResources_androidKt.a(composer, 2131821126),
                        null,
                        iconColor,
                        composer,
                        3072,
                        4
                    )
                } else {
                    composer.v()
                }
                Unit
            }
            17 -> {
                val composer = p1 as Composer
                val i = p2 as Int
                if (composer.D(i and 1, (i and 3) != 2)) {
                    IconKt.b(
                        VectorResources_androidKt.b(composer, 2131230851),
                        StringResources_androidKt.a(composer, 2131820650),
                        SizeKt.o(Modifier, 32f),
                        iconColor,
                        composer,
                        3456,
                        0
                    )
                } else {
                    composer.v()
                }
                Unit
            }
            18 -> {
                val composer = p1 as Composer
                val i = p2 as Int
                if (composer.D(i and 1, (i and 3) != 2)) {
                    IconKt.b(
                        VectorResources_androidKt.b(composer, 2131230915),
                        StringResources_androidKt.a(composer, 2131820574),
                        null,
                        iconColor,
                        composer,
                        3072,
                        4
                    )
                } else {
                    composer.v()
                }
                Unit
            }
            19 -> {
                val composer = p1 as Composer
                val i = p2 as Int
                if (composer.D(i and 1, (i and 3) != 2)) {
                    // HelpScreen receives the composer and a zero flag, and only on the D-true
                    // path.
                    HelpScreen(composer, 0)
                } else {
                    composer.v()
                }
                Unit
            }
            20 -> {
                val composer = p1 as Composer
                val i = p2 as Int
                if (composer.D(i and 1, (i and 3) != 2)) {
                    // Compared with branches 8 and 9, the modifier here is the bare Modifier
                    // rather than SizeKt.e of it. The alignment is Alignment.Companion.k, and the
                    // flag passed to RowKt.a is 54 instead of 6.
                    val policy = RowKt.a(Arrangement.e, Alignment.Companion.k, composer, 54)
                    val compositeKeyHash = composer.x().hashCode()
                    val localMap = composer.A()
                    val materialized = ComposedModifierKt.c(composer, Modifier)
                    val factory = ComposeUiNode.Companion.b
                    if (composer.t() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.r()
                    if (composer.m()) {
                        composer.u(factory)
                    } else {
                        composer.B()
                    }
                    Updater.b(composer, policy, ComposeUiNode.Companion.f)
                    Updater.b(composer, localMap, ComposeUiNode.Companion.e)
                    val setKeyHash = ComposeUiNode.Companion.g
                    if (composer.m() || composer.g() != compositeKeyHash) {
                        a_2.A(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    Updater.b(composer, materialized, ComposeUiNode.Companion.d)
                    // Builds and caches the arrow icon on first use.
                    var arrowDropUp = ArrowDropUpKt.a
                    // ArrowDropUpKt.a acts as a shared cache. The vector is built on the first
                    // call that finds it null, stored, and reused by every later call without
                    // rebuilding the path.
                    if (arrowDropUp == null) {
                        // The name and the four 24.0f size values go to ImageVector.Builder. All
                        // path coordinates below lie within that 24 by 24 space.
                        val builder = ImageVector.Builder(
                            "Filled.ArrowDropUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
                        )
                        val fill = SolidColor(Color.b)
                        val path = PathBuilder()
                        path.i(7.0f, 14.0f)
                        path.h(5.0f, -5.0f)
                        path.h(5.0f, 5.0f)
                        path.b()
                        ImageVector.Builder.c(builder, path.a, fill)
                        arrowDropUp = builder.d()
                        // The cache field is written only after d() has returned the finished
                        // vector, so it is never set while the path is still being built.
                        ArrowDropUpKt.a = arrowDropUp
                    }
                    // This icon passes null for the description, a 28f SizeKt.o modifier, and 0L
                    // in the position where other icon branches pass iconColor or accentColor. Its
                    // flag pair is 432 and 8.
                    IconKt.b(arrowDropUp, null, SizeKt.o(Modifier, 28f), 0L, composer, 432, 8)
                    composer.K()
                } else {
                    composer.v()
                }
                Unit
            }
            21 -> {
                val composer = p1 as Composer
                val i = p2 as Int
                if (composer.D(i and 1, (i and 3) != 2)) {
                    TextKt.b(
                        StringResources_androidKt.a(composer, 2131821137),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer,
                        0,
                        0,
                        262142
                    )
                } else {
                    composer.v()
                }
                Unit
            }
            22 -> {
                val composer = p1 as Composer
                val i = p2 as Int
                if (composer.D(i and 1, (i and 3) != 2)) {
                    // Builds and caches the search icon on first use.
                    var searchIcon = SearchKt.a
                    // Follows the same caching pattern as the arrow in branch 20, using
                    // SearchKt.a. The vector built here is stored and reused by every later call.
                    if (searchIcon == null) {
                        val builder = ImageVector.Builder(
                            "Outlined.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
                        )
                        val fill = SolidColor(Color.b)
                        val path = PathBuilder()
                        path.i(15.5f, 14.0f)
                        path.f(-0.79f)
                        path.h(-0.28f, -0.27f)
                        path.c(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
                        path.c(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
                        path.k(3.0f, 5.91f, 3.0f, 9.5f)
                        path.k(5.91f, 16.0f, 9.5f, 16.0f)
                        path.d(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
                        path.h(0.27f, 0.28f)
                        path.n(0.79f)
                        path.h(5.0f, 4.99f)
                        path.g(20.49f, 19.0f)
                        path.h(-4.99f, -5.0f)
                        path.b()
                        path.i(9.5f, 14.0f)
                        path.c(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
                        path.k(7.01f, 5.0f, 9.5f, 5.0f)
                        path.k(14.0f, 7.01f, 14.0f, 9.5f)
                        path.k(11.99f, 14.0f, 9.5f, 14.0f)
                        path.b()
                        ImageVector.Builder.c(builder, path.a, fill)
                        searchIcon = builder.d()
                        SearchKt.a = searchIcon
                    }
                    // Tinted with accentColor instead of iconColor, and reuses the string resource
                    // id of branch 16.
                    IconKt.b(
                        searchIcon,
                        StringResources_androidKt.a(composer, 2131821126),
                        null,
                        accentColor,
                        composer,
                        3072,
                        4
                    )
                } else {
                    composer.v()
                }
                Unit
            }
            23 -> {
                val string = p1 as String
                val element = p2 as CoroutineContext.Element
                // Passes the string and the element straight to CombinedContext.f and returns its
                // result.
                CombinedContext.f(string, element)
            }
            24 -> {
                val coroutineContext = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                // Adds the element while keeping any interceptor last.
                val removed = coroutineContext.minusKey(element.key)
                // If removing the element's key leaves nothing, the result is the element alone.
                // Any existing element with the same key is therefore replaced, never duplicated.
                if (removed === EmptyCoroutineContext) {
                    element
                } else {
                    val interceptor = removed[ContinuationInterceptor]
                    // With no interceptor present, the element is appended after the remaining
                    // context.
                    if (interceptor == null) {
                        CombinedContext(removed, element)
                    } else {
                        val left = removed.minusKey(ContinuationInterceptor)
                        // If the interceptor was the only other element, the result is the element
                        // followed by the interceptor, with no empty context wrapped inside.
                        if (left === EmptyCoroutineContext) {
                            CombinedContext(element, interceptor)
                        } else {
                            CombinedContext(CombinedContext(left, element), interceptor)
                        }
                    }
                }
            }
            25 -> {
                val z = p1 as Boolean
                val element = p2 as CoroutineContext.Element
                // Works as an any-style accumulator: once z is true it stays true, and otherwise
                // it becomes true only for a CopyableThreadContextElement. Folding a context from
                // an initial false therefore reports whether any of its elements is copyable.
                if (!z) {
                    if (!(element is CopyableThreadContextElement<*>)) {
                        false
                    } else {
                        true
                    }
                } else {
                    true
                }
            }
            26 -> {
                val coroutineContext = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                // Copyable elements are replaced by their copyForChild() result before being
                // added, so the result holds a separate copy. Other elements are added as they
                // are. Because plus is used, an element whose key is already present replaces the
                // old one.
                if (element is CopyableThreadContextElement<*>) {
                    coroutineContext.plus(element.copyForChild())
                } else {
                    coroutineContext.plus(element)
                }
            }
            // Uses ==, so the result follows p1's equals. Two nulls compare equal, and a null p1
            // with a non-null p2 gives false.
            27 -> p1 == p2
            28 -> {
                val i = p1 as Int
                val element = p2 as CoroutineContext.Element
                // The int and the element are passed unchanged to SafeCollector.a, and its result
                // is returned.
                SafeCollector.a(i, element)
            }
            else -> {
                // Reached for every index other than 0 to 28. p1 must be a KClass and p2 a List of
                // KType, or the casts throw.
                val kClass = p1 as KClass<*>
                // Only the List type is checked at runtime, not its element type. A list of other
                // objects passes this cast and fails only when its elements are used.
                @Suppress("UNCHECKED_CAST")
                val list = p2 as List<KType>
                // The type list is resolved against SerializersModuleKt.a with the flag true. The
                // !! throws a NullPointerException if SerializersKt.c returns null, so an
                // unresolvable type fails here rather than further on.
                val serializers = SerializersKt.c(SerializersModuleKt.a, list, true)!!
                // The class, the resolved serializers, and a b_2 value built from the same list
                // with 2 go to SerializersKt.a, whose result becomes the branch's value.
                SerializersKt.a(kClass, serializers, b_2(list, 2))
            }
        }
    }
}
