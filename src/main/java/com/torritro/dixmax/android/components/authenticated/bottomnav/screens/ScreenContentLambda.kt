/*
 * One Function3 class stands in for eight different content lambdas: invoke branches on kind and
 * casts the four untyped slots back to the types that branch needs. The secondary constructors do
 * not always store their arguments in parameter order; each one puts them in the slots its target
 * branch reads. Branches 1 to 6 hand off to outside content functions and cast scope to the
 * receiver type those functions take, while branch 0 and the fallback draw their content inline. A
 * value in the wrong slot, or a scope of the wrong type, fails with a ClassCastException when the
 * lambda is invoked.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.relocation.b_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.torritro.dixmax.android.components.authenticated.explore.appConfigurationItemContent
import com.torritro.dixmax.android.components.authenticated.explore.chooseAvatarItemContent
import com.torritro.dixmax.android.components.authenticated.explore.ui.dialogs.commentOptionsContent
import com.torritro.dixmax.android.components.authenticated.explore.ui.lists.ListsViewModel
import com.torritro.dixmax.android.components.authenticated.explore.ui.lists.listsGridContent
import com.torritro.dixmax.android.components.authenticated.explore.ui.lists.listsImagePickerContent
import com.torritro.dixmax.android.components.authenticated.explore.ui.models.Ficha
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.MovieDetailsViewModel
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.movieCardContent
import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.UserProfile
import com.torritro.dixmax.android.core.models.Comment
import com.torritro.dixmax.android.core.persistence.AppConfigViewModel
import com.torritro.dixmax.android.interfaces.forgetpassword.ForgetPasswordInputs
import com.torritro.dixmax.android.interfaces.forgetpassword.ForgetPasswordViewModel
import com.torritro.dixmax.android.interfaces.forgetpassword.state.ForgetPasswordState
import com.torritro.dixmax.android.ui.theme.AppTheme
import lambdas.ClickHandlerAction

/**
 * Content lambda shared by several screens; [kind] selects which content is rendered
 * from the four captured values.
 */
class ScreenContentLambda private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Sets kind to 5 and stores navController first, then gridState, lists and viewModel, which
     * matches the casts in branch 5.
     */
    constructor(
        gridState: LazyGridState,
        lists: List<*>,
        viewModel: ListsViewModel,
        navController: NavController
    ) : this(5, navController, gridState, lists, viewModel)

    /**
     * The caller passes kind, and controller always lands in first, which fits the branches that
     * cast first to NavController, such as 0 and 6.
     */
    constructor(
        controller: NavController,
        second: Any?,
        third: Any?,
        fourth: Any?,
        kind: Int
    ) : this(kind, controller, second, third, fourth)

    /**
     * state moves into second, ahead of third and fourth, which fits branches 0, 3, 4 and the
     * fallback, since each of them casts second to MutableState.
     */
    constructor(
        first: Any?,
        third: Any?,
        fourth: Any?,
        state: MutableState<*>,
        kind: Int
    ) : this(kind, first, state, third, fourth)

    /**
     * Sets kind to 1 and stores navController in first and text in second, so branch 1 can pass
     * the text before the controller.
     */
    constructor(
        text: String,
        navController: NavController,
        state: State<*>,
        viewModel: AppConfigViewModel
    ) : this(1, navController, text, state, viewModel)

    /**
     * Sets kind to 2, with avatars stored last in fourth, where branch 2 reads the list.
     */
    constructor(
        text: String,
        avatars: List<*>,
        navController: NavController,
        state: State<*>
    ) : this(2, navController, text, state, avatars)

    /**
     * composerArg must be a Composer and changedArg an Int. The scope argument is cast to
     * LazyItemScope, ColumnScope or BoxScope depending on kind, so the caller's receiver has to
     * match the chosen branch.
     */
    @Composable
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        return when (kind) {
            0 -> {
                val navController = first as NavController
                val sheetState = second as MutableState<*>
                val profilesState = third as State<*>
                val profileState = fourth as State<*>
                // Offer adding a profile only while fewer than five exist
                if ((profilesState.value as List<*>).size < 5) {
                    // Both state values are read during composition, so the item shows with four
                    // profiles and disappears once the list reaches five. profileState must hold a
                    // UserProfile.
                    AddProfileItem(sheetState, navController, profileState.value as UserProfile)
                }
                Unit
            }
            // The arguments go out in a different order from the slots: the text in second comes
            // before the controller in first.
            1 -> appConfigurationItemContent(
                second as String,
                first as NavController,
                third as State<*>,
                fourth as AppConfigViewModel,
                scope as LazyItemScope,
                composer,
                changed
            )
            2 -> chooseAvatarItemContent(
                second as String,
                fourth as List<*>,
                first as NavController,
                third as State<*>,
                scope as LazyItemScope,
                composer,
                changed
            )
            // first and third must be no-argument functions, and fourth a Comment.
            3 -> commentOptionsContent(
                first as Function0<*>,
                third as Function0<*>,
                fourth as Comment,
                second as MutableState<*>,
                scope as ColumnScope,
                composer,
                changed
            )
            // The two launchers sit in first and fourth, and the Context sits in third.
            4 -> listsImagePickerContent(
                first as ManagedActivityResultLauncher<*, *>,
                third as Context,
                fourth as ManagedActivityResultLauncher<*, *>,
                second as MutableState<*>,
                scope as ColumnScope,
                composer,
                changed
            )
            5 -> listsGridContent(
                second as LazyGridState,
                third as List<*>,
                fourth as ListsViewModel,
                first as NavController,
                scope as BoxScope,
                composer,
                changed
            )
            // fourth must be a one-argument function, and second a Ficha.
            6 -> movieCardContent(
                first as NavController,
                second as Ficha,
                third as MovieDetailsViewModel,
                fourth as Function1<*, *>,
                scope as ColumnScope,
                composer,
                changed
            )
            else -> {
                // Any kind outside 0 to 6 reaches this branch, which expects the forget-password
                // values in the slots.
                val viewModel = first as ForgetPasswordViewModel
                val context = third as Context
                val onComplete = fourth as Function0<*>
                val uiState = second as MutableState<*>
                Column(
                    modifier = Modifier
                        .padding(horizontal = AppTheme.dimens.horizontalPadding)
                        .padding(bottom = AppTheme.dimens.bottomPadding)
                ) {
                    // The top padding comes after the fixed 128.dp height, so it is taken out of
                    // those 128.dp rather than added to them.
                    Image(
                        painter = painterResource(2131230882),
                        contentDescription = stringResource(2131820596),
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(128.dp)
                            .padding(top = AppTheme.dimens.topPadding),
                        contentScale = ContentScale.b
                    )
                    // This cast fails if uiState holds anything other than a ForgetPasswordState.
                    val state = uiState.value as ForgetPasswordState
                    // Because the handler is keyed on viewModel, the same object is kept across
                    // recompositions until viewModel changes.
                    val onValueChange = remember(viewModel) { ClickHandlerAction(viewModel, 12) }
                    // A new handler is built only when viewModel, context or onComplete changes.
                    val onSubmit = remember(viewModel, context, onComplete) {
                        b_2(viewModel, 15, context, onComplete)
                    }
                    ForgetPasswordInputs(state, onValueChange, onSubmit)
                }
                Unit
            }
        }
    }
}
