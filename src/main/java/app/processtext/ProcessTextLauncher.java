/*
 * Function5 that opens one specific text-processing activity on the selected part of a text. It
 * cuts the text between the two bounds read from the packed TextRange and builds a PROCESS_TEXT
 * intent of type text/plain aimed at the activity named in the ResolveInfo. It adds the read-only
 * flag and the selection as extras and starts the intent from the given Context.
 */
package app.processtext;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import androidx.compose.ui.text.TextRange;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

public final class ProcessTextLauncher implements Function5 {
    @Override
    public final Object invoke(Object contextArg, Object resolveInfoArg, Object readOnlyArg, Object textArg, Object rangeArg) {
        Context context = (Context) contextArg;
        ResolveInfo resolveInfo = (ResolveInfo) resolveInfoArg;
        boolean booleanValue = ((Boolean) readOnlyArg).booleanValue();
        CharSequence text = (CharSequence) textArg;
        long range = ((TextRange) rangeArg).a;
        String selectedText = text.subSequence(TextRange.g(range), TextRange.f(range)).toString();
        Intent action = new Intent().setAction("android.intent.action.PROCESS_TEXT");
        Intent type = action.setType("text/plain");
        Intent putExtra = type.putExtra("android.intent.extra.PROCESS_TEXT_READONLY", booleanValue);
        ActivityInfo activityInfo = resolveInfo.activityInfo;
        Intent className = putExtra.setClassName(activityInfo.packageName, activityInfo.name);
        className.putExtra("android.intent.extra.PROCESS_TEXT", selectedText);
        context.startActivity(className);
        return Unit.INSTANCE;
    }
}
