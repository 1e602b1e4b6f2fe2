/*
 * Serves the MediaStore authority in tests from a list of ContentValues rows: install registers
 * it, insert and add put rows in, and query, openFile and update find rows by the id or table in
 * the URI. A row's id is its list position plus one and rows are never removed, so row(uri) can
 * index the list directly. Each row keeps its table name and a DATA path, which openFile opens on
 * disk.
 */
package flc.ast;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** The media store that Android provides, for the tests: rows in memory, files on disk. */
public class MediaStoreProvider extends ContentProvider {
    /** The kind of media of a row: images, video. */
    private static final String TABLE = "table";
    public final List<ContentValues> rows = new ArrayList<>();

    public static MediaStoreProvider install() {
        return Robolectric.buildContentProvider(MediaStoreProvider.class).create(MediaStore.AUTHORITY).get();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        // Ids start at 1; file(index) takes the 0-based list position instead.
        long id = rows.size() + 1;
        row.put(MediaStore.MediaColumns._ID, id);
        // The table is the second path segment: for a URI whose path is /external/images/media it
        // is images.
        row.put(TABLE, uri.getPathSegments().get(1));
        // A row that brings its own DATA, as add does, keeps that path; otherwise the path is
        // built from RELATIVE_PATH under external storage and DISPLAY_NAME.
        if (!row.containsKey(MediaStore.MediaColumns.DATA)) {
            File dir = new File(Environment.getExternalStorageDirectory(),
                    row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
            String name = row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
            File file = new File(dir, name);
            // Like Android's, a name already taken gets a number.
            for (int n = 1; taken(file); n++) {
                // The number goes before the last extension and always starts from the plain name:
                // clip.mp4 becomes clip (1).mp4, then clip (2).mp4, and a name without a dot gets
                // it at the end. Only the rows' paths are checked, not files on disk.
                file = new File(dir, name.replaceFirst("(\\.[^.]*)?$", " (" + n + ")$1"));
            }
            row.put(MediaStore.MediaColumns.DATA, file.getPath());
        }
        rows.add(row);
        return ContentUris.withAppendedId(uri, id);
    }

    private boolean taken(File file) {
        for (ContentValues row : rows) {
            if (file.getPath().equals(row.getAsString(MediaStore.MediaColumns.DATA))) {
                return true;
            }
        }
        return false;
    }

    /** A photo or video the device holds, as its camera would add it to the media store. */
    public static String add(Uri table, String path, long durationMs, long dateAdded) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, path);
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, new File(path).getName());
        values.put(MediaStore.MediaColumns.DURATION, durationMs);
        values.put(MediaStore.MediaColumns.DATE_ADDED, dateAdded);
        // Goes through the content resolver, so install must have run for the insert to reach this
        // provider.
        RuntimeEnvironment.getApplication().getContentResolver().insert(table, values);
        return path;
    }

    public File file(int index) {
        return new File(rows.get(index).getAsString(MediaStore.MediaColumns.DATA));
    }

    private ContentValues row(Uri uri) {
        return rows.get((int) ContentUris.parseId(uri) - 1);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = new File(row(uri).getAsString(MediaStore.MediaColumns.DATA));
        // Creates the folder first, so a new row whose folder does not yet exist can be written.
        file.getParentFile().mkdirs();
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        List<ContentValues> found = new ArrayList<>();
        // A URI ending in an id gives that single row, whatever its table; any other URI gives all
        // rows of its table. Selection and its arguments are not applied.
        if (uri.getLastPathSegment().matches("\\d+")) {
            found.add(row(uri));
        } else {
            for (ContentValues row : rows) {
                if (row.getAsString(TABLE).equals(uri.getPathSegments().get(1))) {
                    found.add(row);
                }
            }
        }
        if (sortOrder != null) {
            // "column DESC" or "column ASC", as the media store takes it
            String[] order = sortOrder.split(" ");
            // Values are compared as Longs with missing ones first; DESC reverses the sorted list,
            // so missing values come last and rows with equal values come out newest-inserted
            // first. For DATE_ADDED DESC, rows added at 100 and 200 come back 200, then 100.
            found.sort(Comparator.comparing((ContentValues row) -> row.getAsLong(order[0]),
                    Comparator.nullsFirst(Comparator.naturalOrder())));
            if (order.length > 1 && order[1].equalsIgnoreCase("DESC")) {
                Collections.reverse(found);
            }
        }
        MatrixCursor cursor = new MatrixCursor(projection);
        for (ContentValues row : found) {
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                values[i] = row.get(projection[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        // The new values merge into the row, replacing the columns they name and keeping the rest;
        // the count is always 1.
        row(uri).putAll(values);
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
