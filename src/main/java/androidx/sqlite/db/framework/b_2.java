/*
 * Adapts a stored callback to SQLiteDatabase.CursorFactory: newCursor passes its four arguments
 * unchanged to the held a_2's invoke and returns the result cast to Cursor.
 */
package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public final class b_2 implements SQLiteDatabase.CursorFactory {
    public final a_2 a;

    public b_2(a_2 callback) {
        this.a = callback;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        return (Cursor) this.a.invoke(database, driver, editTable, query);
    }
}
