/*
 * Runs one of eleven three-argument bodies, picked by lambdaId, each casting capturedValue and
 * secondValue to its own captures and p1 to p3 to its call arguments. Branches 1 to 5 and 7 to 9
 * take a scope, a Composer and an int bitmask; they do their work only when composer.D returns
 * true and otherwise call composer.v. Several of them build a click handler, pass it to
 * composer.F, and reuse the composer.g result on later passes until a capture changes. Branch 0
 * measures a layout, branch 6 delegates to the login form, and the fallback branch sets a typeface
 * span.
 */
package androidx.compose.material3.carousel

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.contextmenu.c
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.n
import androidx.compose.material3.IconKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SurfaceKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.d
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.res.VectorResources_androidKt
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.android.style.TypefaceSpan
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.navigation.NavController
import coil.compose.SingletonAsyncImageKt
import coil.request.ImageRequest
import com.torritro.dixmax.android.components.authenticated.MainScreenKt
import com.torritro.dixmax.android.components.authenticated.ScaffoldContentLambda
import com.torritro.dixmax.android.components.authenticated.bottomnav.CoinsTasksViewModel
import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.HomeScreenKt
import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.MyDixMaxScreenKt
import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.ProfileModalKt
import com.torritro.dixmax.android.components.authenticated.explore.ui.models.AlertFicha
import com.torritro.dixmax.android.components.authenticated.explore.ui.models.Ficha
import com.torritro.dixmax.android.components.unauthenticated.login.ui.LoginScreenKt
import com.torritro.dixmax.android.components.unauthenticated.login.ui.LoginViewModel
import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.UserProfile
import com.torritro.dixmax.android.interfaces.components.AppBarLayoutKt
import com.torritro.dixmax.android.ui.theme.ColorKt
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3

// Several merged lambda bodies; lambdaId selects which one runs.
class CarouselContentLambda(
    @JvmField val capturedValue: Any?,
    @JvmField val lambdaId: Int,
    @JvmField val secondValue: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Stores function in capturedValue and value in secondValue, so callers give the value first;
     * branches 6, 7 and 9 depend on this, reading their function from capturedValue and their
     * other capture from secondValue.
     */
    constructor(value: Any?, function: Function0<*>, lambdaId: Int) : this(function, lambdaId, value)

    /**
     * Always selects branch 0, keeping only function (as capturedValue) and shape (as
     * secondValue).
     */
    constructor(
        function: Function0<*>,
        index: Int,
        info: CarouselItemDrawInfoImpl,
        shape: Shape
    ) : this(function, 0, shape)

    /**
     * Every branch returns Unit except branch 0, which returns the MeasureScope.o1 result, and
     * branch 6, which returns whatever loginFormContent returns.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (lambdaId) {

            0 -> {
                val function = capturedValue as Function0<*>
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                // Calls function on every invocation, so each measure pass reads the Strategy
                // current at that moment; when its h flag is set, the branch throws instead of
                // returning.
                if ((function.invoke() as Strategy).h) {
                    throw NullPointerException()
                }
                return MeasureScope.o1(scope, 0, 0, n(4))
            }

            1 -> {
                // May be null, and then the top inset comes from paddingValues.d() instead.
                val topPadding = capturedValue as Int?
                val content = secondValue as ComposableLambdaImpl
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                val routes = MainScreenKt.topLevelRoutes
                // When bits 1 and 2 of changed are both clear, they are filled from
                // composer.L(paddingValues): 4 if it returns true, 2 if false. For example,
                // changed 0 with L true becomes 4.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.L(paddingValues)) 4 else 2
                }
                // The second argument is true unless the 0x13 bits equal exactly 18; with changed
                // 4 from the example, 4 and 0x13 is 0, so true is passed, while changed 18 gives
                // false.
                if (composer.D(changed and 1, (changed and 0x13) != 18)) {
                    val fill = SizeKt.c
                    // An explicit topPadding takes priority over the scaffold value; topPadding 0
                    // yields 0f even when paddingValues.d() is nonzero.
                    val top = topPadding?.toFloat() ?: paddingValues.d()
                    val bottom = paddingValues.a()
                    // Left and right padding are zero; only the top and bottom come from the
                    // inputs.
                    val horizontal = 0f
                    // The content is wrapped in a ScaffoldContentLambda with id 0 and drawn by
                    // SurfaceKt.a inside the padded modifier, using the n color from
                    // MaterialTheme.a(composer).
                    SurfaceKt.a(
                        PaddingKt.i(fill, horizontal, top, horizontal, bottom), null,
                        MaterialTheme.a(composer).n, 0L, 0.0f, 0.0f,
                        ComposableLambdaKt.b(2018999171, ScaffoldContentLambda(content, 0, 0.toByte()), composer),
                        composer, 12582912, 122
                    )
                } else {
                    // Runs in place of the whole body whenever composer.D returns false.
                    composer.v()
                }
                return Unit
            }

            2 -> {
                val controller = capturedValue as NavController
                val ficha = secondValue as Ficha
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Same gate as branch 1, but bits 1 and 2 are not filled first and the mask is
                // 0x11 against 16: changed 16 passes false, changed 0 passes true.
                if (composer.D(changed and 1, (changed and 0x11) != 16)) {
                    // Passes controller and ficha to FichaCard, with null as its third argument.
                    HomeScreenKt.FichaCard(controller, ficha, null, composer, 0)
                } else {
                    composer.v()
                }
                return Unit
            }

            3 -> {
                val controller = capturedValue as NavController
                val ficha = secondValue as AlertFicha
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.D(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = SizeKt.g(SizeKt.e(Modifier.Companion.c, 1.0f), 164f)
                    // The non-short-circuit or runs both composer.l and composer.L on every pass,
                    // even when the first already reports a change.
                    val argsChanged = composer.l(controller) or composer.L(ficha)
                    var onClick = composer.g()
                    // A new handler is built when either capture changed or composer.g returned
                    // the Composer.Companion.a marker; otherwise the stored one is reused.
                    if (argsChanged || onClick === Composer.Companion.a) {
                        // d with id 12 combines controller and ficha into the click handler.
                        onClick = d(controller, 12, ficha)
                        composer.F(onClick)
                    }
                    val clickableModifier = ClickableKt.d(modifier, null, onClick as Function0<*>, 15)
                    val policy = BoxKt.d(Alignment.Companion.a, false)
                    val hashCode = composer.x().hashCode()
                    val localMap = composer.A()
                    val materialized = ComposedModifierKt.c(composer, clickableModifier)
                    val constructor = ComposeUiNode.Companion.b
                    // A null composer.t() leads to ComposablesKt.b() and then a thrown
                    // NullPointerException, so nothing below runs.
                    if (composer.t() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.r()
                    // composer.m() chooses between composer.u(constructor) and composer.B() before
                    // the Updater calls apply policy, localMap and the materialized modifier.
                    if (composer.m()) {
                        composer.u(constructor)
                    } else {
                        composer.B()
                    }
                    Updater.b(composer, policy, ComposeUiNode.Companion.f)
                    Updater.b(composer, localMap, ComposeUiNode.Companion.e)
                    val setHash = ComposeUiNode.Companion.g
                    // The hash step runs only when composer.m() is true or the composer.g result
                    // differs from hashCode, so an unchanged hash skips it.
                    if (composer.m() || composer.g() != hashCode) {
                        androidx.activity.result.a_2.A(hashCode, composer, hashCode, setHash)
                    }
                    Updater.b(composer, materialized, ComposeUiNode.Companion.d)
                    // The image request gets its context from controller.a, and ficha.poster is
                    // assigned to builder.c before builder.a() builds it.
                    val context = controller.a
                    val builder = ImageRequest.Builder(context)
                    builder.c = ficha.poster
                    builder.b()
                    // ficha.title is passed as the second argument, next to the built request.
                    SingletonAsyncImageKt.a(builder.a(), ficha.title, SizeKt.c, composer, 1573248, 4024)
                    composer.K()
                } else {
                    composer.v()
                }
                return Unit
            }

            4 -> {
                val launcher = capturedValue as ManagedActivityResultLauncher<*, *>
                val context = secondValue as Context
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.D(changed and 1, (changed and 0x11) != 16)) {
                    // Title and both icons are resolved from resource ids on each pass; only the
                    // click handler is kept across passes.
                    val title = StringResources_androidKt.a(composer, 2131820698)
                    val leadingIcon = VectorResources_androidKt.b(composer, 2131230910)
                    val trailingIcon = VectorResources_androidKt.b(composer, 2131230923)
                    val color = ColorKt.MenuOptionColor
                    // A change in either capture, or the Composer.Companion.a marker from
                    // composer.g, makes d with id 9 build a new handler from launcher and context.
                    val argsChanged = composer.l(launcher) or composer.l(context)
                    var onClick = composer.g()
                    if (argsChanged || onClick === Composer.Companion.a) {
                        onClick = d(launcher, 9, context)
                        composer.F(onClick)
                    }
                    MyDixMaxScreenKt.MenuOptionRow(
                        title, leadingIcon, trailingIcon, color,
                        onClick as Function0<*>, composer, 3072
                    )
                } else {
                    composer.v()
                }
                return Unit
            }

            // Mirrors branch 4, with a CoinsTasksViewModel in place of the launcher, different
            // resource ids, CoinsOptionColor and handler id 10.
            5 -> {
                val model = capturedValue as CoinsTasksViewModel
                val context = secondValue as Context
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.D(changed and 1, (changed and 0x11) != 16)) {
                    val title = StringResources_androidKt.a(composer, 2131821018)
                    val leadingIcon = VectorResources_androidKt.b(composer, 2131231007)
                    val trailingIcon = VectorResources_androidKt.b(composer, 2131230888)
                    val color = ColorKt.CoinsOptionColor
                    val argsChanged = composer.l(model) or composer.l(context)
                    var onClick = composer.g()
                    if (argsChanged || onClick === Composer.Companion.a) {
                        onClick = d(model, 10, context)
                        composer.F(onClick)
                    }
                    MyDixMaxScreenKt.MenuOptionRow(
                        title, leadingIcon, trailingIcon, color,
                        onClick as Function0<*>, composer, 3072
                    )
                } else {
                    composer.v()
                }
                return Unit
            }

            6 -> {
                // Note the argument order: the view model comes from secondValue and the callback
                // from capturedValue, as set by the reordering constructor.
                return LoginScreenKt.loginFormContent(
                    secondValue as LoginViewModel, capturedValue as Function0<*>,
                    p1 as ColumnScope, p2 as Composer, p3 as Int
                )
            }

            7 -> {
                val controller = secondValue as NavController
                val function = capturedValue as Function0<*>
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.D(changed and 1, (changed and 0x11) != 16)) {
                    // AppBarLogo is emitted before AppBarActionButton, so the logo precedes the
                    // button in the row.
                    AppBarLayoutKt.AppBarLogo(controller, composer, 0)
                    val functionChanged = composer.L(function)
                    var onClick = composer.g()
                    // c with id 13 builds a new handler only when function changed or composer.g
                    // returned the Composer.Companion.a marker.
                    if (functionChanged || onClick === Composer.Companion.a) {
                        onClick = c(13, function)
                        composer.F(onClick)
                    }
                    AppBarLayoutKt.AppBarActionButton(onClick as Function0<*>, composer, 0)
                } else {
                    composer.v()
                }
                return Unit
            }

            8 -> {
                // May be null, and a null profile leaves the button out just as a child profile
                // does.
                val profile = capturedValue as UserProfile?
                val controller = secondValue as NavController
                val scope = p1 as RowScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // Same bit filling as branch 1, here driven by composer.L(scope).
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.L(scope)) 4 else 2
                }
                if (composer.D(changed and 1, (changed and 0x13) != 18)) {
                    // The profile button is only shown for non-child profiles
                    if (profile != null && !profile.isChildProfile) {
                        // Each side of the if calls composer.M with its own key, and the single
                        // composer.E after the if is reached from both sides.
                        composer.M(1566573570)
                        // The modifier is SizeKt.o with 48f, passed through scope.d.
                        ProfileModalKt.ProfileButton(
                            controller, scope.d(SizeKt.o(Modifier.Companion.c, 48f)),
                            false, null, composer, 384, 8
                        )
                    } else {
                        composer.M(1556727691)
                    }
                    composer.E()
                } else {
                    composer.v()
                }
                return Unit
            }

            9 -> {
                // May be null; without an icon, only the composer.M and composer.E calls run.
                val icon = secondValue as ImageVector?
                val function = capturedValue as Function0<*>
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.D(changed and 1, (changed and 0x11) != 16)) {
                    if (icon != null) {
                        composer.M(1794143469)
                        val tint = ColorKt.TopBarIconColor
                        // The 28f modifier is combined with the cached handler through
                        // ClickableKt.d before being handed to IconKt.b.
                        val modifier = SizeKt.o(Modifier.Companion.c, 28f)
                        val functionChanged = composer.L(function)
                        var onClick = composer.g()
                        if (functionChanged || onClick === Composer.Companion.a) {
                            // c with id 11 builds the handler, rebuilt only when function changed
                            // or the Composer.Companion.a marker is returned.
                            onClick = c(11, function)
                            composer.F(onClick)
                        }
                        // The second argument, null, leaves the icon without a content
                        // description.
                        IconKt.b(
                            icon, null, ClickableKt.d(modifier, null, onClick as Function0<*>, 15),
                            tint, composer, 3120, 0
                        )
                    } else {
                        composer.M(1787382927)
                    }
                    composer.E()
                } else {
                    composer.v()
                }
                return Unit
            }

            // Applies the resolved typeface of a span style to the given range
            else -> {
                // Any lambdaId other than 0 to 9 lands here, so p1 must be a SpanStyle and p2 and
                // p3 the Int start and end offsets.
                val spannable = capturedValue as Spannable
                val resolveTypeface = secondValue as androidx.compose.ui.text.platform.a_2
                val style = p1 as SpanStyle
                val start = p2 as Int
                val end = p3 as Int

                val fontFamily = style.f
                // Unset fields fall back to FontWeight.r, style 0 and synthesis 65535, so the
                // resolver always gets non-null weight, style and synthesis; fontFamily is passed
                // unchanged.
                val fontWeight = style.c ?: FontWeight.r
                val fontStyle = FontStyle(style.d?.a ?: 0)
                val fontSynthesis = FontSynthesis(style.e?.a ?: 65535)

                // The cast throws ClassCastException if the resolver returns anything other than a
                // Typeface.
                val typeface = resolveTypeface.invoke(fontFamily, fontWeight, fontStyle, fontSynthesis) as Typeface
                // Flag 33 is Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted exactly at start
                // or end does not take on the typeface.
                spannable.setSpan(TypefaceSpan(typeface), start, end, 33)
                return Unit
            }
        }
    }
}
