/*
 * Bundles seventeen unrelated actions into one Function0: invoke() picks a branch by kind, casts
 * target, argument and extra to the types that branch expects, and runs it. The branches include
 * mapping a bring-into-view rectangle, storing WorkManager progress between paired database calls,
 * and UI click handlers that flip Compose state, call view models or navigate. The last branch
 * builds a Compose stack trace from a SlotWriter and an error context. The object holds no other
 * state, so each call works only from the four fields set at construction.
 */
package androidx.compose.foundation.relocation

import android.content.Context
import androidx.compose.runtime.Anchor
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.State
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.runtime.d
import androidx.compose.runtime.h
import androidx.compose.runtime.tooling.ComposeStackTraceBuilderKt
import androidx.compose.runtime.tooling.ComposeStackTraceFrame
import androidx.compose.runtime.tooling.SourceInformation
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.NodeCoordinator
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import androidx.work.Data
import androidx.work.Logger
import androidx.work.WorkInfo
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkProgress
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.WorkProgressUpdater
import com.torritro.dixmax.android.components.authenticated.explore.AppConfigurationScreenKt
import com.torritro.dixmax.android.components.authenticated.explore.ui.CommentsViewModel
import com.torritro.dixmax.android.components.authenticated.explore.ui.ProfileViewModel
import com.torritro.dixmax.android.components.authenticated.explore.ui.dialogs.CommentsSheetKt
import com.torritro.dixmax.android.components.authenticated.explore.ui.dialogs.GenresDialogKt
import com.torritro.dixmax.android.components.authenticated.explore.ui.dialogs.SearchByUrlSheetKt
import com.torritro.dixmax.android.components.authenticated.explore.ui.models.FastItem
import com.torritro.dixmax.android.components.authenticated.explore.ui.models.LatestItemFast
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.MovieDetailsViewModel
import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.UserProfile
import com.torritro.dixmax.android.core.models.Comment
import com.torritro.dixmax.android.core.persistence.AppConfigViewModel
import com.torritro.dixmax.android.interfaces.forgetpassword.ForgetPasswordViewModel
import com.torritro.dixmax.android.interfaces.forgetpassword.state.ForgetPasswordUiEvent
import java.util.UUID

// Runs one of several captured no-argument lambdas with three captured values, selected by kind.
public class CaptureLambda(
        public val target: Any?,
        public val kind: Int,
        public val argument: Any?,
        public val extra: Any?
) : Function0<Any?>

{
    /**
     * Takes the same values in a different order and stores the Function0 as extra, so branches
     * that read extra as a function (0, 11, 13, 15) can be built through this form.
     */
    public constructor(target: Any?, function: Function0<*>, argument: Any?, kind: Int) :
            this(target, kind, argument, function)

    /**
     * Any kind outside 0..15 falls through to the stack-trace branch instead of failing; a field
     * of the wrong type fails at its cast with ClassCastException.
     */
    public override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                val calculateRectForParent: BringIntoViewResponderNode =
                        this.target as BringIntoViewResponderNode
                val localCoordinates: NodeCoordinator = this.argument as NodeCoordinator
                val localRect: Function0<Rect> = this.extra as Function0<Rect>
                var result: Rect? =
                        BringIntoViewResponderNode.v2(calculateRectForParent, localCoordinates, localRect)
                // A null rectangle from v2 is returned as is, so the second mapping step only runs
                // on a real result.
                if (result != null) {
                    result = calculateRectForParent.A.O0(result)
                }
                return result
            }
            1 -> {
                val updater: WorkProgressUpdater = this.target as WorkProgressUpdater
                val workSpecId: UUID = this.argument as UUID
                val progress: Data = this.extra as Data
                val id: String = workSpecId.toString()
                Logger.e().a(WorkProgressUpdater.c, "Updating progress for " + workSpecId + " (" + progress + ")")
                val workSpecDao: WorkDatabase = updater.a
                // b() is paired with f() in the finally block, so f() runs on every exit. o() is
                // reached only when the spec was found, whether or not progress was written.
                workSpecDao.b()
                try {
                    // The spec is looked up by the UUID's string form; a missing spec throws
                    // instead of writing.
                    val workSpec: WorkSpec? = workSpecDao.v().t(id)
                    if (workSpec != null) {
                        // Progress is stored only while the spec is RUNNING. Any other state logs
                        // a warning and skips the write, but still goes on to o().
                        if (workSpec.b === WorkInfo.State.RUNNING) {
                            workSpecDao.u().c(WorkProgress(id, progress))
                        } else {
                            Logger.e().h(WorkProgressUpdater.c, "Ignoring setProgressAsync(...). WorkSpec (" + id + ") is not in a RUNNING state.")
                        }
                        workSpecDao.o()
                    } else {
                        throw IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                    }
                } catch (throwable: Throwable) {
                    Logger.e().d(WorkProgressUpdater.c, "Error updating Worker progress", throwable)
                    throw throwable
                }
                finally {
                    workSpecDao.f()
                }
                // A successful update always returns null, not Unit.
                return null
            }
            2 -> {
                val openSheet: MutableState<Boolean> = this.target as MutableState<Boolean>
                val it: FastItem = this.argument as FastItem
                val controller: NavController = this.extra as NavController
                // The sheet is closed before navigating. For example, a TV show with ficha 42
                // builds movies_detail/42/1, and a movie with the same ficha builds
                // movies_detail/42/0.
                openSheet.value = false
                val tipo: String = if (it.isTvShow) "1" else "0"
                val id = it.ficha
                NavController.d(controller, "movies_detail/" + id + "/" + tipo)
                return Unit
            }
            3 -> {
                val viewModel: MovieDetailsViewModel = this.target as MovieDetailsViewModel
                val it: FastItem = this.argument as FastItem
                val controller: NavController = this.extra as NavController
                viewModel.requestFast(it.ficha, controller.a, it.season, false)
                return Unit
            }
            4 -> {
                val context: Context = this.target as Context
                val showSubscriptionLimitSheet: MutableState<Boolean> = this.argument as MutableState<Boolean>
                // A null profile or a non-child profile opens the subscription-limit sheet. Only a
                // child profile reaches h.x with the fixed resource number.
                if ((this.extra as MutableState<UserProfile?>).value?.isChildProfile == true) {
                    h.x(context, 2131821041, context, 0)
                } else {
                    showSubscriptionLimitSheet.value = true
                }
                return Unit
            }
            5 -> {
                val viewModel: MovieDetailsViewModel = this.target as MovieDetailsViewModel
                val it: LatestItemFast = this.argument as LatestItemFast
                val controller: NavController = this.extra as NavController
                viewModel.play(it.ficha, controller.a, it.season, it.episode)
                return Unit
            }
            6 -> {
                val showEditProfileActionSheet: MutableState<Boolean> = this.target as MutableState<Boolean>
                val viewModel: ProfileViewModel = this.argument as ProfileViewModel
                val controller: NavController = this.extra as NavController
                showEditProfileActionSheet.value = false
                viewModel.openHelp(controller.a)
                return Unit
            }
            7 -> {
                val activeProfile: UserProfile? = this.target as UserProfile?
                val openCreateProfileSheet: MutableState<Boolean> = this.argument as MutableState<Boolean>
                val controller: NavController = this.extra as NavController
                // A null active profile does nothing. A child profile never reaches the
                // add_profile route or closes the sheet.
                if (activeProfile != null) {
                    if (!activeProfile.isChildProfile) {
                        openCreateProfileSheet.value = false
                        NavController.d(controller, "add_profile")
                    } else {
                        val context: Context = controller.a
                        h.x(context, 2131820635, context, 1)
                    }
                }
                return Unit
            }
            8 -> {
                // This branch and the next three return whatever their helper returns, rather than
                // Unit.
                return AppConfigurationScreenKt.handleConfigNavigation(this.target as NavController, this.argument as AppConfigViewModel, this.extra as State<*>)
            }
            9 -> {
                val topLevelComments: LazyPagingItems<*> = this.target as LazyPagingItems<*>
                val viewModel: CommentsViewModel = this.argument as CommentsViewModel
                val refresh: Comment = this.extra as Comment
                return CommentsSheetKt.toggleRepliesVisibility(topLevelComments, viewModel, refresh)
            }
            10 -> {
                val loadReplies: Function1<Comment, Unit> = this.target as Function1<Comment, Unit>
                val comment: Comment = this.argument as Comment
                val repliesVisible: MutableState<Boolean> = this.extra as MutableState<Boolean>
                return CommentsSheetKt.refreshAndLoadReplies(loadReplies, comment, repliesVisible)
            }
            11 -> {
                val it: Function2<String?, String?, Unit> = this.target as Function2<String?, String?, Unit>
                val onDismiss: Function0<Unit> = this.extra as Function0<Unit>
                val selectedGenre: MutableState<String?> = this.argument as MutableState<String?>
                // extra is passed before argument here, so onDismiss is the second parameter and
                // selectedGenre the third.
                return GenresDialogKt.genresDialog(it, onDismiss, selectedGenre)
            }
            12 -> {
                val inputUrl: MutableState<String?> = this.target as MutableState<String?>
                val onClose: Function1<String?, Unit> = this.argument as Function1<String?, Unit>
                val urlError: MutableState<String?> = this.extra as MutableState<String?>
                return SearchByUrlSheetKt.searchByUrlSheet(inputUrl, onClose, urlError)
            }
            13 -> {
                val navigationIcon: ImageVector? = this.target as ImageVector?
                val onNavigationIconClick: Function0<*> = this.extra as Function0<*>
                val controller: NavController = this.argument as NavController
                // A present navigation icon runs its own click handler; without one, the
                // controller's f() is called instead.
                if (navigationIcon != null) {
                    onNavigationIconClick.invoke()
                } else {
                    controller.f()
                }
                return Unit
            }
            14 -> {
                val showGridDialog: Function1<Int, Unit> = this.target as Function1<Int, Unit>
                val gridColumnIsFive: MutableState<Boolean> = this.argument as MutableState<Boolean>
                val columnNumber: MutableIntState = this.extra as MutableIntState
                // The column count is read before gridColumnIsFive is reset, so the callback gets
                // the value as it stood at the click.
                showGridDialog.invoke(columnNumber.e())
                gridColumnIsFive.value = false
                return Unit
            }
            15 -> {
                val viewModel: ForgetPasswordViewModel = this.target as ForgetPasswordViewModel
                val focusManager: Context = this.argument as Context
                val navController: Function0<*> = this.extra as Function0<*>
                viewModel.onEvent(ForgetPasswordUiEvent.Submit, d(focusManager, 17, navController))
                return Unit
            }
            else -> {
                val startGroup: Anchor? = this.target as Anchor?
                val currentGroup: SlotWriter = this.argument as SlotWriter
                val context: OperationErrorContext = this.extra as OperationErrorContext
                // With a null anchor the writer is left where it is. Otherwise a() receives the
                // gap between the anchor's index from c() and t; for example, an index of 10 with
                // t at 4 passes 6.
                if (startGroup != null) {
                    currentGroup.a(currentGroup.c(startGroup) - currentGroup.t)
                }
                // Frames are built from the writer starting at t, and the line is taken from the
                // first frame's b. An empty frame list gives a null line.
                val current: List<ComposeStackTraceFrame> = ComposeStackTraceBuilderKt.a(currentGroup, null, currentGroup.t, null) as List<ComposeStackTraceFrame>
                val first: ComposeStackTraceFrame? = current.firstOrNull()
                val line: Int? = first?.b
                // The context builds its own frames from that line, which may be null.
                var result: List<ComposeStackTraceFrame> = context.f(line) as List<ComposeStackTraceFrame>
                if (line != null && !result.isEmpty()) {
                    // Replace the first frame with one that carries the current line.
                    val head: ComposeStackTraceFrame = result.first()
                    val rest: List<ComposeStackTraceFrame> = result.drop(1)
                    val sourceInformation: SourceInformation = head.a
                    result = listOf(ComposeStackTraceFrame(sourceInformation, line)) + rest
                }
                // The writer's frames come first, followed by the adjusted context frames.
                return current + result
            }
        }
    }

}
