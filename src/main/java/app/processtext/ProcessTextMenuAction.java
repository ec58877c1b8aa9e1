/*
 * Context-menu action that sends the selected part of a captured text to one chosen
 * text-processing activity and then closes the menu session. Every input except the session is
 * fixed at construction. invoke cuts the selection out of the text using the bounds in the packed
 * TextRange value and builds an explicit PROCESS_TEXT intent with the read-only flag and the
 * selected text. It then starts that intent and closes the session.
 */
package app.processtext;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.ui.text.TextRange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProcessTextMenuAction implements Function1 {
    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean readOnly;
    public final CharSequence text;
    /**
     * Packed TextRange value; TextRange.g and TextRange.f read the two bounds that are passed to
     * subSequence.
     */
    public final long selection;

    public ProcessTextMenuAction(Context context, ResolveInfo resolveInfo, boolean readOnly, CharSequence text, long selection) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.readOnly = readOnly;
        this.text = text;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object sessionArg) {
        TextContextMenuSession textContextMenuSession = (TextContextMenuSession) sessionArg;
        long range = this.selection;
        int start = TextRange.g(range);
        int end = TextRange.f(range);
        String selectedText = this.text.subSequence(start, end).toString();
        Intent action = new Intent().setAction("android.intent.action.PROCESS_TEXT");
        Intent type = action.setType("text/plain");
        Intent putExtra = type.putExtra("android.intent.extra.PROCESS_TEXT_READONLY", this.readOnly);
        ActivityInfo activityInfo = this.resolveInfo.activityInfo;
        Intent className = putExtra.setClassName(activityInfo.packageName, activityInfo.name);
        className.putExtra("android.intent.extra.PROCESS_TEXT", selectedText);
        this.context.startActivity(className);
        // Runs only after startActivity returns, so an exception from the launch leaves the
        // session open.
        textContextMenuSession.close();
        return Unit.INSTANCE;
    }
}
