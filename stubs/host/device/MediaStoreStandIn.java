// Stand-in for the device's media provider (MediaStore.AUTHORITY), as far as the app uses it:
// rows inserted and deleted by "column=?", each row's type its MIME_TYPE. AppHost registers it
// before it starts the app; the tests register the same class.
package device;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.LinkedHashMap;
import java.util.Map;

public class MediaStoreStandIn extends ContentProvider {
    /** The rows by id, in the order inserted. */
    public final Map<Long, ContentValues> rows = new LinkedHashMap<>();
    private long lastId;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        rows.put(++lastId, values);
        return ContentUris.withAppendedId(uri, lastId);
    }

    @Override
    public String getType(Uri uri) {
        ContentValues row = rows.get(ContentUris.parseId(uri));
        return row == null ? null : row.getAsString(MediaStore.MediaColumns.MIME_TYPE);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        int before = rows.size();
        if (selection != null && selection.endsWith("=?")) {
            String column = selection.substring(0, selection.length() - 2);
            rows.values().removeIf(row -> args[0].equals(row.getAsString(column)));
        }
        return before - rows.size();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
