/*
 * Turns a file or content Uri into a filesystem path, reading the provider's _data column for
 * content Uris; any other or missing scheme, or a query with no rows, gives null.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class FilePath {

    private static final String DATA = "_data";

    public static String getPath(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            // A null cursor is allowed here, because try-with-resources skips closing a null
            // resource.
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(cursor.getColumnIndexOrThrow(DATA));
                }
            }
        }
        return null;
    }
}
