/*
 * Shows the paged comments for one title, optionally narrowed to a season and episode, in a bottom
 * sheet. Each comment can show its replies inline and offers like, reply, pin and delete actions,
 * and a footer lets the user write a comment or a reply. CommentsSheet holds the state: it
 * collects the comment pages and observes the replies map, the replies loading flag and the
 * selected profile. It hands callbacks down to CommentItem, ReplyItem and CommentOptionsMenu. Each
 * callback calls the view model and then refreshes the pager, and pin and delete also reload a
 * reply list. Until the selected profile is known, a loading indicator replaces the list and
 * footer, and a launched effect asks the profile view model to load it.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.dialogs

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.AsyncImage
import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.LoadingIndicator
import com.torritro.dixmax.android.components.authenticated.explore.ui.CommentsViewModel
import com.torritro.dixmax.android.components.authenticated.explore.ui.ProfileViewModel
import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.UserProfile
import com.torritro.dixmax.android.core.helpers.formatCountShort
import com.torritro.dixmax.android.core.helpers.formatRelativeTimeSimpleLists
import com.torritro.dixmax.android.core.helpers.vibrateClick
import com.torritro.dixmax.android.core.models.Comment
import com.torritro.dixmax.android.ui.theme.AccentColor
import com.torritro.dixmax.android.ui.theme.DividerColor
import com.torritro.dixmax.android.ui.theme.InputBackgroundColor
import com.torritro.dixmax.android.ui.theme.MenuContentColor
import com.torritro.dixmax.android.ui.theme.SheetBackgroundColor
import com.torritro.dixmax.android.ui.theme.SurfaceColor
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.automirrored.filled.Send
import com.torritro.dixmax.android.ui.theme.primaryTextColor

/**
 * Draws one top-level comment: avatar, name with an optional verified badge, pinned label, text,
 * like and reply actions, relative time, and a toggle that opens its replies. Whether the replies
 * are open is held here in remembered state, while the replies and the loading flag come from the
 * caller. Opening the toggle calls onLoadReplies with the comment id, so replies are requested
 * each time the block is opened, not just the first time.
 */
@Composable
fun CommentItem(
    comment: Comment,
    onLikeClick: (comment: Comment) -> Unit,
    onReplyClick: (comment: Comment) -> Unit,
    onLoadReplies: (commentId: String) -> Unit,
    onPinCommentClick: (comment: Comment) -> Unit,
    replies: List<Comment>,
    isLoadingReplies: Boolean,
    onDeleteClick: (comment: Comment) -> Unit,
    selectedProfile: UserProfile? = null,
) {
    // True while the reply block is shown; it starts false, so the block starts collapsed whenever
    // this item enters composition.
    var expanded by remember { mutableStateOf(false) }
    val context = LocalContext.current

    Column(modifier = Modifier.
        padding(vertical = 6.dp)) {
        Row(modifier = Modifier
            .fillMaxWidth(), verticalAlignment = Alignment.Top) {

            // The gray background sits behind the circular clip, so a gray disc shows wherever the
            // image has not drawn.
            AsyncImage(
                model = comment.avatar,
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(Color.Gray)
            )

            Spacer(modifier = Modifier.width(8.dp))

            // The weight gives this column all the width left after the 40 dp avatar and the 8 dp
            // spacer.
            Column(modifier = Modifier.weight(1f)) {
                // SpaceBetween pushes the name group to the left and the options menu, when
                // present, to the right edge.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // A null name falls back to the placeholder string resource.
                        val name = comment.name ?: stringResource(R.string.no_name_placeholder_tab)
                        // Names longer than 20 characters keep their first 20 and gain "...", so a
                        // 25-character name is shown as 23 characters; maxLines and the ellipsis
                        // still apply if even that does not fit.
                        Text(
                            if (name.length > 20) name.take(20) + "..." else name,
                            color = Color.White,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                        if (comment.isVerified) {
                            // Size is applied before the start padding, so the 17 dp box holds a 4
                            // dp gap and a 13 dp wide glyph.
                            Icon(
                                imageVector = ImageVector.vectorResource(R.drawable.ic_verified),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(17.dp)
                                    .padding(start = 4.dp),
                                tint = AccentColor
                            )                    }
                    }

                    // Mostrar botón 3 puntos si es autor o admin
                    if (selectedProfile != null && (comment.profileId == selectedProfile.id || listOf(1,3).contains(selectedProfile.role) && selectedProfile.isMainProfile())) {
                        // Since && binds tighter than ||, the menu appears when the viewer wrote
                        // the comment, or when the viewer's role is 1 or 3 and isMainProfile() is
                        // true; with a null selectedProfile it never appears.
                        CommentOptionsMenu(
                            onDelete = { onDeleteClick(comment) },
                            onPinComment = { onPinCommentClick(comment) },
                            comment = comment
                        )
                    }
                }

                // Mostrar etiqueta "Comentario fijado"
                if (comment.isPinned) {
                    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(bottom = 4.dp)) {
                        Icon(ImageVector.vectorResource(R.drawable.ic_pin_filled), contentDescription = null, modifier = Modifier.size(16.dp), tint = AccentColor)
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(stringResource(R.string.pinned_comment), color = AccentColor, fontSize = 12.sp, fontWeight = FontWeight.Bold)
                    }
                }

                Text(comment.text, color = Color.White.copy(alpha = 0.9f), fontSize = 14.sp, lineHeight = 18.sp)

                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The icon and its tint follow comment.liked, and the click only passes the
                    // comment up, so the filled state changes only when new comment data arrives.
                    IconButton(onClick = { onLikeClick(comment) }, modifier = Modifier.size(16.dp)) {
                        Icon(
                            ImageVector.vectorResource(
                                if (comment.liked) R.drawable.ic_like_filled
                                else R.drawable.ic_like
                            ),
                            contentDescription = null,
                            tint = if (comment.liked) AccentColor else Color.Gray
                        )
                    }

                    Spacer(Modifier.width(4.dp))
                    Text(formatCountShort(comment.likesCount), color = Color.Gray, fontSize = 15.sp)
                    Spacer(Modifier.width(16.dp))
                    Text(
                        stringResource(R.string.reply),
                        modifier = Modifier
                            .clickable { onReplyClick(comment) }
                            .padding(4.dp),
                        color = Color.Gray,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.width(8.dp))

                    // The relative time is built from createdAt with the Context read once at the
                    // top of this composable.
                    Text(formatRelativeTimeSimpleLists(comment.createdAt, context), color = Color.Gray, fontSize = 12.sp)
                }

                val replySingular = stringResource(R.string.reply_bubble_singular)
                val replyPlural = stringResource(R.string.reply_bubble_plural)
                // The toggle shows only when replyCount is positive. Collapsed, it joins the
                // show-replies label, the count and a word chosen by count, where 1 takes the
                // singular and any other count the plural, so 3 gives the label, "3" and the
                // plural word. Expanded, it shows the hide label alone.
                if (comment.replyCount > 0) {
                    val replyText = if (expanded) {
                        stringResource(R.string.hide_replies)
                    } else {
                        "${stringResource(R.string.show_replies)} ${comment.replyCount} ${
                            if (comment.replyCount != 1) replyPlural
                            else replySingular
                        }"
                    }

                    Text(
                        text = replyText,
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .clickable {
                                // The flag flips before the check, so the load below runs only on
                                // a change from collapsed to expanded; collapsing loads nothing.
                                expanded = !expanded
                                if (expanded) onLoadReplies(comment.id)
                            },
                        color = Color.Gray,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }

        // The indented, tinted block is animated in and out with the expanded flag. The spinner
        // under the replies follows the flag passed in, which CommentsSheet takes from a single
        // view-model value for all comments.
        AnimatedVisibility(expanded) {
            Column(
                modifier = Modifier
                    .padding(start = 50.dp, top = 6.dp)
                    .background(Color.White.copy(alpha = 0.05f), RoundedCornerShape(8.dp))
                    .padding(8.dp)
            ) {
                // Replies are drawn in list order; ReplyItem decides which show an options menu.
                replies.forEach { reply ->
                    ReplyItem(
                        reply = reply,
                        onDeleteClick = onDeleteClick,
                        onPinCommentClick = onPinCommentClick,
                        selectedProfile = selectedProfile
                    )
                }
                // The spinner is drawn after the replies already in the list, so replies loaded
                // earlier stay visible while a load runs.
                if (isLoadingReplies) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(modifier = Modifier.size(20.dp), color = Color.Gray, strokeWidth = 2.dp)
                    }
                }
            }
        }
    }
}

/**
 * Draws one reply in a smaller form than CommentItem: a 28 dp avatar, the name with the same
 * 20-character cut and an optional verified badge, and the text, with no like, reply or nested
 * replies. Its options menu passes the reply itself to the delete and pin callbacks, so the caller
 * tells replies from comments by parentId.
 */
@Composable
fun ReplyItem(
    reply: Comment,
    onDeleteClick: (comment: Comment) -> Unit,
    onPinCommentClick: (comment: Comment) -> Unit,
    selectedProfile: UserProfile? = null
) {
    Row(modifier = Modifier
        .padding(vertical = 4.dp)
        .fillMaxWidth(), verticalAlignment = Alignment.Top) {
        AsyncImage(
            model = reply.avatar,
            contentDescription = null,
            modifier = Modifier
                .size(28.dp)
                .clip(CircleShape)
                .background(Color.Gray)
        )

        Spacer(modifier = Modifier.width(8.dp))

        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // As in CommentItem, a null name falls back to the placeholder string before the
                // 20-character cut is applied.
                val name = reply.name ?: stringResource(R.string.no_name_placeholder_tab)
                Text(
                    if (name.length > 20) name.take(20) + "..." else name,
                    color = Color.White,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                if (reply.isVerified) {
                    Icon(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_verified),
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .padding(start = 4.dp),
                        tint = AccentColor
                    )
                }
            }
            Text(reply.text, color = Color.White.copy(alpha = 0.9f), fontSize = 13.sp)
        }

        // Replies show the options menu only for the reply's author, or for a main profile whose
        // role is 1 or 3, matching the check in CommentItem.
        if (selectedProfile != null && (reply.profileId == selectedProfile.id || listOf(1,3).contains(selectedProfile.role) && selectedProfile.isMainProfile())) {
            CommentOptionsMenu(
                onDelete = { onDeleteClick(reply) },
                onPinComment = { onPinCommentClick(reply) },
                comment = reply
            )
        }
    }
}

/**
 * Shows a three-dot button that opens a dropdown with a pin toggle and a delete entry for the
 * given comment. Whether the menu is open is held locally. Both entries set it to false before
 * calling their callback, and a dismiss request, such as a tap outside, only closes the menu.
 */
@Composable
fun CommentOptionsMenu(
    modifier: Modifier = Modifier,
    comment: Comment,
    onDelete: () -> Unit,
    onPinComment: () -> Unit,
) {
    var expanded by remember { mutableStateOf(false) }

    Box(modifier = modifier) {
        // The button only opens the menu; closing is left to the entries and to onDismissRequest.
        IconButton(onClick = { expanded = true }) {
            Icon(Icons.Default.MoreVert, contentDescription = null)
        }

        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            containerColor = SurfaceColor
        ) {

                // The label is one of four strings. A non-null parentId marks a reply and picks
                // the reply wording, and isPinned picks unpin over pin, so a pinned reply reads as
                // unpin reply. The leading icon switches between the filled and outline pin by
                // isPinned alone.
                DropdownMenuItem(
                    text = {
                        Text(
                            stringResource(
                                if (comment.parentId != null) {
                                    if (comment.isPinned) R.string.unpin_reply else R.string.pin_reply
                                } else {
                                    if (comment.isPinned) R.string.unpin_comment else R.string.pin_comment
                                }
                            ),
                            color = MenuContentColor
                        )
                    },
                    onClick = {
                        expanded = false
                        onPinComment()
                    },
                    leadingIcon = {
                        Icon(
                            ImageVector.vectorResource(if (comment.isPinned) R.drawable.ic_pin_filled else R.drawable.ic_pin),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = MenuContentColor
                        )
                    }
                )

                // Delete appears whenever the menu is shown and has no confirmation step here: the
                // click closes the menu and calls onDelete at once.
                DropdownMenuItem(
                    text = { Text(stringResource(R.string.delete)) },
                    onClick = {
                        expanded = false
                        onDelete()
                    },
                    leadingIcon = { Icon(Icons.Default.Delete, contentDescription = null) }
                )

        }
    }
}

/**
 * Hosts the comments for one tmdbId and contentType, plus a season and episode when given, in a
 * modal bottom sheet whose visibility the caller owns through showBottomSheet. It keeps the draft
 * text, the reply target and a focus requester that lets a reply tap focus the input. Comments
 * come from the view model's pager and replies from its map keyed by parent id. Each write goes
 * through the view model, and the pager is refreshed once the view model calls back. Both view
 * models default to Hilt instances.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CommentsSheet(
    state: SheetState,
    showBottomSheet: MutableState<Boolean>,
    tmdbId: Int,
    contentType: Int,
    season: Int? = null,
    episode: Int? = null,
    adminName: String? = null,
    viewModel: CommentsViewModel = hiltViewModel(),
    profileViewModel: ProfileViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // A null value means no profile is loaded yet; that case holds back the whole list and footer.
    val selectedProfile = profileViewModel.selectedProfile.observeAsState()

    // The four scope arguments go to getPagedComments, and the collected lazy paging items feed
    // the list, the header count and every refresh below.
    val pagingItems = viewModel.getPagedComments(
        tmdbId, contentType, season, episode
    ).collectAsLazyPagingItems()

    // Draft text of the input; it is reset as soon as a send is issued, not in the send callback.
    val newComment = remember { mutableStateOf("") }
    // The comment being replied to, or null for a top-level comment. It changes the input hint,
    // shows the replying banner and becomes the parent id of the next comment sent.
    val replyingTo = remember { mutableStateOf<Comment?>(null) }
    val focusRequester = remember { FocusRequester() }

    // Maps a parent comment id to its loaded replies; an id with no entry gives an empty list
    // below.
    val repliesMap = viewModel.replies.observeAsState(emptyMap())
    val isLoadingReplies = viewModel.loading.observeAsState(false)

    // A dismiss request first cancels an active reply and sets showBottomSheet to false only when
    // no reply target is set; the close icon in the header skips this and always sets it to false.
    ModalBottomSheet(
        onDismissRequest = {
            if (replyingTo.value != null) {
                replyingTo.value = null
            } else {
                showBottomSheet.value = false
            }
        },
        sheetState = state,
        containerColor = SheetBackgroundColor.copy(alpha = 0.95f)
    ) {
        // The navigation bar padding keeps the footer input above the system navigation bar.
        Column(modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()) {

            // HEADER
            Row(modifier = Modifier.padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.comments), color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
                // The number shown is pagingItems.itemCount, the top-level comments the pager
                // holds now, so it can grow as more pages are appended; at zero it is hidden.
                if (pagingItems.itemCount > 0) {
                    Spacer(modifier = Modifier.width(6.dp))
                    Text(formatCountShort(pagingItems.itemCount), color = Color.Gray, fontSize = 15.sp)
                }
                // When adminName is given it follows a bullet and is cut to one line with an
                // ellipsis.
                if (adminName != null) {
                    Spacer(modifier = Modifier.width(6.dp))
                    Text("•", color = Color.Gray, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                    Spacer(modifier = Modifier.width(6.dp))
                    Text(adminName, color = Color.White, fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
                Spacer(modifier = Modifier.weight(1f))
                Icon(
                    ImageVector.vectorResource(R.drawable.ic_close),
                    contentDescription = stringResource(R.string.close),
                    modifier = Modifier.clickable { showBottomSheet.value = false },
                    tint = Color.White
                )
            }

            HorizontalDivider(
                modifier = Modifier.padding(vertical = 12.dp),
                thickness = 1.dp,
                color = DividerColor.copy(alpha = 0.2f)
            )

            // The list and footer wait for a profile because the options-menu rule and the footer
            // avatar both read it.
            if (selectedProfile.value == null) {
                LoadingIndicator()
            } else {
                // LISTA DE COMENTARIOS PAGINADA
                LazyColumn(modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = 16.dp)
                ) {
                    // Reading pagingItems[index] returns the item and also lets the pager load
                    // pages near that index. A null placeholder draws nothing for its slot, not
                    // even the divider.
                    items(pagingItems.itemCount) { index ->
                        val comment = pagingItems[index] ?: return@items
                        val replies = repliesMap.value[comment.id] ?: emptyList()

                        // The like, pin and delete callbacks refresh this pagingItems once the
                        // view model calls back. A reply tap sets the target and moves focus to
                        // the input through focusRequester.
                        CommentItem(
                            comment = comment,
                            onLikeClick = {
                                vibrateClick(context)
                                viewModel.likeComment(comment.id) { pagingItems.refresh() }
                            },
                            onReplyClick = {
                                vibrateClick(context)
                                replyingTo.value = it
                                focusRequester.requestFocus()
                            },
                            onLoadReplies = { viewModel.loadReplies(it) },
                            onPinCommentClick = {
                                viewModel.pinComment(it.id, it.isPinned, context) { ok ->
                                    if (ok) {
                                        // After a successful pin or unpin, the pager is refreshed
                                        // and loadReplies is called with the pinned item's own id;
                                        // a false result closes the whole sheet instead.
                                        pagingItems.refresh()
                                        viewModel.loadReplies(it.id)
                                    } else {
                                        showBottomSheet.value = false
                                    }
                                }
                            },
                            replies = replies,
                            isLoadingReplies = isLoadingReplies.value,
                            onDeleteClick = {
                                viewModel.deleteComment(it.id) {
                                    // After a delete, the pager is refreshed and replies are
                                    // reloaded for the parent when the deleted item was a reply,
                                    // so deleting a reply under comment c reloads c's replies; for
                                    // a top-level comment its own id is used.
                                    pagingItems.refresh()
                                    viewModel.loadReplies(it.parentId ?: it.id)
                                }
                            },
                            selectedProfile = selectedProfile.value
                        )
                        // A faint divider follows each comment that is drawn, so placeholders
                        // leave no empty dividers.
                        HorizontalDivider(
                            modifier = Modifier.padding(vertical = 6.dp),
                            thickness = 1.dp,
                            color = DividerColor.copy(alpha = 0.1f)
                        )
                    }

                    // The trailing item follows the append state only: a spinner while the next
                    // page loads, an error text if it failed, and nothing otherwise, including
                    // during a refresh.
                    if (pagingItems.loadState.append is LoadState.Loading) {
                        item {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(16.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                CircularProgressIndicator()
                            }
                        }
                    } else if (pagingItems.loadState.append is LoadState.Error) {
                        item {
                            Text(stringResource(R.string.error_loading_comments), color = Color.Gray)
                        }
                    }
                }

                // FOOTER
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(SurfaceColor)
                        .padding(horizontal = 12.dp, vertical = 8.dp)
                ) {
                    // The banner shows the target's name and a cancel link; clearing replyingTo
                    // removes the banner and switches the hint back to the top-level one.
                    if (replyingTo.value != null) {
                        Row {
                            Text(stringResource(R.string.replying_to), color = Color.White, fontSize = 14.sp)
                            Spacer(modifier = Modifier.width(4.dp))
                            Text(
                                replyingTo.value?.name.toString(),
                                color = Color.White,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            Text("•", color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                            Spacer(modifier = Modifier.width(4.dp))
                            Text(
                                stringResource(R.string.cancel),
                                modifier = Modifier.clickable { replyingTo.value = null },
                                color = Color.Gray,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                        Spacer(modifier = Modifier.height(8.dp))
                    }

                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The footer avatar is the selected profile's, which is known here because
                        // of the check above.
                        AsyncImage(
                            model = selectedProfile.value?.avatar,
                            contentDescription = null,
                            modifier = Modifier
                                .size(36.dp)
                                .clip(CircleShape)
                                .background(Color.Gray)
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        // The focus requester lets a reply tap focus this field; the placeholder
                        // depends only on whether a reply target is set.
                        TextField(
                            value = newComment.value,
                            onValueChange = { newComment.value = it },
                            placeholder = {
                                val hint = if (replyingTo.value == null) {
                                    stringResource(R.string.add_comment_here_tab)
                                } else {
                                    stringResource(R.string.write_reply_tab)
                                }
                                Text(hint, color = Color.Gray)
                            },
                            modifier = Modifier
                                .weight(1f)
                                .clip(RoundedCornerShape(12.dp))
                                .focusRequester(focusRequester),
                            colors = TextFieldDefaults.colors(
                                focusedContainerColor = InputBackgroundColor,
                                unfocusedContainerColor = InputBackgroundColor,
                                cursorColor = MenuContentColor,
                                focusedIndicatorColor = InputBackgroundColor,
                                unfocusedIndicatorColor = InputBackgroundColor
                            )
                        )
                        // Blank or whitespace-only drafts do nothing. Otherwise the trimmed text
                        // is sent, and the pager is refreshed from the send callback. The draft
                        // and reply target are reset right after the call, before that callback
                        // runs.
                        IconButton(onClick = {
                            if (newComment.value.isNotBlank()) {
                                vibrateClick(context)
                                // Arguments are passed in the order text, tmdbId, contentType, parent
                                // id, season, episode. The parent id is the reply target's
                                // id, or null for a top-level comment.
                                viewModel.sendComment(
                                    newComment.value.trim(),
                                    tmdbId,
                                    contentType,
                                    replyingTo.value?.id,
                                    season,
                                    episode
                                ) { pagingItems.refresh() }

                                newComment.value = ""
                                replyingTo.value = null
                                // Release the input's focus once the comment is sent
                                focusRequester.freeFocus()
                            }
                        }, modifier = Modifier.size(40.dp)) {
                            Icon(ImageVector.vectorResource(R.drawable.ic_comment), contentDescription = null)
                        }
                    }
                }
            }
        }
    }

    // Runs once when the sheet enters composition and requests the selected profile only if none
    // is observed yet.
    LaunchedEffect(Unit) {
        if (selectedProfile.value == null) profileViewModel.selectedProfile()
    }

    // Runs again each time showBottomSheet changes and refreshes the pager whenever the new value
    // is true; a change to false does nothing here.
    LaunchedEffect(showBottomSheet.value) {
        if (showBottomSheet.value) {
            pagingItems.refresh()
        }
    }
}

/**
 * Shows the empty-comments string in the primary text colour.
 */
@Composable
fun TextItemContent() {
    Text(
        text = stringResource(R.string.explore_comments_empty),
        color = primaryTextColor
    )
}

/**
 * Centres a 24 dp gray spinner with a 2 dp stroke in a box that fills the space it is given, inset
 * by 12 dp.
 */
@Composable
fun LoadingIndicatorItem(scope: LazyItemScope) {
    Box(Modifier.fillMaxSize().padding(12.dp), Alignment.Center) {
        CircularProgressIndicator(Modifier.size(24.dp), Color.Gray, 2.dp)
    }
}

/**
 * Shows the copy icon at 20 dp, tinted with the primary text colour.
 */
@Composable
fun ResourceIconContent() {
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_copy_content),
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        tint = primaryTextColor
    )
}

/**
 * Shows the vertical three-dot icon at 24 dp in gray.
 */
@Composable
fun MoreVertIconContent() {
    Icon(Icons.Filled.MoreVert, null, Modifier.size(24.dp), Color.Gray)
}

/**
 * Shows the more-header string in white with 16 dp padding on every side.
 */
@Composable
fun PaddedTextItem(scope: LazyItemScope) {
    Text(stringResource(R.string.more_header), Modifier.padding(16.dp), color = Color.White)
}

/**
 * Shows the auto-mirrored send icon in light gray; being auto-mirrored, it flips in right-to-left
 * layouts.
 */
@Composable
fun SendIconContent() {
    Icon(Icons.AutoMirrored.Filled.Send, null, tint = Color.LightGray)
}
