/*
 * Text inputs built on Material 3: a search field, two outlined fields that show supporting text
 * only while flagged as errors, and a password field with a show/hide toggle. Every field is
 * controlled: the value comes from the caller, and each edit, including the search clear button,
 * is handed back through onValueChange rather than stored here. The only local state is the
 * password field's visibility flag and its focus requester.
 */
package com.torritro.dixmax.android.ui.common.customComposableViews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.ui.theme.AccentColor
import com.torritro.dixmax.android.ui.theme.InputFieldColor
import com.torritro.dixmax.android.ui.theme.NeutralColor

@Composable
fun SearchTextField(
    search: TextFieldValue,
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester,
    focused: Boolean? = null,
    onValueChange: (TextFieldValue) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = NeutralColor,
                shape = RectangleShape
            )
    ) {
        // The caller's focusRequester is attached here, so the caller can move focus into the
        // field. Setting both indicator colours to the container colour hides the underline, so
        // the field reads as a flat filled box.
        TextField(
            value = search,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester),
            placeholder = { Text(text = stringResource(R.string.search)) },
            leadingIcon = { Icon(imageVector = Icons.Default.Search, contentDescription = null) },
            trailingIcon = {
                if (focused == true) {
                    // The clear button shows only when focused is true; null and false both hide
                    // it. Tapping it sends an empty TextFieldValue through onValueChange, so the
                    // caller's state, not this field, is what gets cleared.
                    IconButton(onClick = { onValueChange(TextFieldValue("")) }) {
                        Icon(imageVector = Icons.Default.Clear, contentDescription = null)
                    }
                }
            },
            maxLines = 1,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = InputFieldColor,
                unfocusedContainerColor = InputFieldColor,
                cursorColor = AccentColor,
                focusedIndicatorColor = InputFieldColor,
                unfocusedIndicatorColor = InputFieldColor
            )
        )
    }
}

@Composable
// Unmangled on the JVM, so the Java restart callback TextFieldComposableNarrow can call it.
@JvmName("SupportingOutlinedTextField")
fun SupportingOutlinedTextField(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    isError: Boolean,
    supportingText: String,
    imeAction: ImeAction = ImeAction.Next,
) {
    // The Email keyboard is requested, and imeAction defaults to Next so the keyboard offers
    // moving on to the following field.
    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = imeAction)
    // Supporting text is composed only while isError is true, so supportingText stays hidden until the
    // field is flagged.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = { Text(text = label) },
        supportingText = { if (isError) Text(text = supportingText) },
        isError = isError,
        keyboardOptions = keyboardOptions,
        maxLines = 1
    )
}

@Composable
// Unmangled on the JVM, so the Java restart callback TextFieldComposableWide can call it.
@JvmName("PasswordTextField")
fun PasswordTextField(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    isError: Boolean = false,
    focused: Boolean = false,
    supportingText: String = "",
    imeAction: ImeAction,
) {
    // May be null when no software keyboard controller is available, hence the safe call in
    // onDone.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Both are remembered so the requester and the visibility choice survive recomposition; the
    // password starts hidden.
    val focusRequester = remember { FocusRequester() }
    val passwordVisible = remember { mutableStateOf(false) }
    val focusModifier = modifier.focusRequester(focusRequester)
    // The onDone handler runs only for ImeAction.Done and just hides the keyboard; singleLine
    // keeps the password on one line.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = focusModifier,
        label = { Text(text = label) },
        trailingIcon = {
            IconButton(onClick = { passwordVisible.value = !passwordVisible.value }) {
                // While the text is visible the icon is VisibilityOff, and while masked it is
                // Visibility; the same flag selects the visual transformation below.
                Icon(
                    imageVector = if (passwordVisible.value) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                    contentDescription = null
                )
            }
        },
        supportingText = { if (isError) Text(text = supportingText) },
        isError = isError,
        visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = imeAction),
        keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
        singleLine = true
    )
    // Keyed on Unit, the effect runs once when the field enters composition, so focused is read
    // only then and changing it later does not request focus again. It runs after composition,
    // when the requester is already attached through focusModifier.
    LaunchedEffect(Unit) {
        if (focused) {
            focusRequester.requestFocus()
        }
    }
}

@Composable
fun LabeledOutlinedTextField(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    isError: Boolean,
    supportingText: String,
) {
    // Same as SupportingOutlinedTextField except that the IME action is always Next, so no caller
    // can ask for Done from this field.
    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next)
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = { Text(text = label) },
        supportingText = { if (isError) Text(text = supportingText) },
        isError = isError,
        keyboardOptions = keyboardOptions,
        maxLines = 1
    )
}
