/*
 * Keeps image rows in memory and serves them through the content-provider calls. insert numbers a
 * row and records its file under the cache directory, openFile opens that file for the camera or
 * the app, and the query overloads page through the rows, reading size and dimensions from each
 * file as it currently is. Rows live only in this provider instance. Ids start at 1 and grow by
 * one per insert, so an id is not given out again after a delete.
 */
package com.gallerel.qspay.host;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

/**
 * Stand-in for the device's media store ("media" authority), which Robolectric does not serve:
 * an inserted image gets a content:// address backed by a file under the app's cache, which the
 * camera writes and the app reads and queries.
 */
public class MediaStoreStandIn extends ContentProvider {
    /**
     * A TreeMap keeps rows in ascending id order, so offset-based pages stay stable between
     * queries.
     */
    private final Map<Long, ContentValues> rows = new TreeMap<>();
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    private File file(long id) {
        // The directory is created on every call, so a write through openFile never finds it
        // missing.
        File dir = new File(getContext().getCacheDir(), "media");
        dir.mkdirs();
        return new File(dir, "IMG_" + id + ".jpg");
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = nextId++;
        ContentValues row = new ContentValues(values);
        row.put(MediaStore.MediaColumns._ID, id);
        row.put(MediaStore.MediaColumns.DATA, file(id).getAbsolutePath());
        rows.put(id, row);
        // The returned address is always under the external images URI with the new id appended,
        // whatever uri was passed in; the first insert ends in /1.
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        long id = ContentUris.parseId(uri);
        // An id without a row fails here rather than opening a file that no row describes. A "w"
        // mode creates and truncates the file.
        if (!rows.containsKey(id)) throw new FileNotFoundException(uri.toString());
        return ParcelFileDescriptor.open(file(id), ParcelFileDescriptor.parseMode(mode));
    }

    /** A page of the rows: the picker's gallery asks for them as "LIMIT n OFFSET m". */
    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        // QUERY_ARG_SQL_LIMIT arrives as text: "20 OFFSET 40" splits into three words, giving
        // offset 40 and limit 20, while a bare "20" gives offset 0 and limit 20. Without the
        // argument, every row is returned.
        String page = args == null ? null : args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT);
        if (page == null) return query(uri, projection, 0, Integer.MAX_VALUE);
        String[] words = page.trim().split("\\s+");
        return query(uri, projection, words.length == 3 ? Integer.parseInt(words[2]) : 0, Integer.parseInt(words[0]));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        // Selection, its arguments and sort order are ignored; rows come back in id order.
        return query(uri, projection, 0, Integer.MAX_VALUE);
    }

    /** The rows asked for (one by its address, or all), with their file's size and dimensions. */
    private Cursor query(Uri uri, String[] projection, int offset, int limit) {
        // An address ending in digits, such as .../media/3, selects only row 3; the collection
        // address ends in "media" and selects every row.
        long only = uri.getLastPathSegment() != null && uri.getLastPathSegment().matches("\\d+")
                ? ContentUris.parseId(uri) : -1;
        List<ContentValues> found = rows.values().stream()
                .filter(row -> only == -1 || row.getAsLong(MediaStore.MediaColumns._ID) == only)
                .skip(offset).limit(limit).collect(Collectors.toList());
        // These columns are used when the caller passes no projection.
        String[] columns = projection != null ? projection : new String[] {MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.BUCKET_ID, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.WIDTH,
                MediaStore.MediaColumns.HEIGHT};
        MatrixCursor c = new MatrixCursor(columns);
        for (ContentValues row : found) {
            File f = file(row.getAsLong(MediaStore.MediaColumns._ID));
            BitmapFactory.Options o = new BitmapFactory.Options();
            // Only the header is decoded, so width and height come from the file without loading
            // its pixels.
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(f.getPath(), o);
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                switch (columns[i]) {
                    // File.length gives 0 when nothing has been written yet.
                    case MediaStore.MediaColumns.SIZE: values[i] = f.length(); break;
                    case MediaStore.MediaColumns.WIDTH: values[i] = o.outWidth; break;
                    case MediaStore.MediaColumns.HEIGHT: values[i] = o.outHeight; break;
                    // Every file sits in the same directory, so all rows share one bucket id.
                    case MediaStore.MediaColumns.BUCKET_ID: values[i] = f.getParent().hashCode(); break;
                    // Other columns come from the stored row, with null for a column the row
                    // lacks.
                    default: values[i] = row.get(columns[i]);
                }
            }
            c.addRow(values);
        }
        return c;
    }

    @Override
    public String getType(Uri uri) {
        // Every address is reported as JPEG.
        return "image/jpeg";
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        ContentValues row = rows.get(ContentUris.parseId(uri));
        if (row == null) return 0;
        // New values merge into the existing row; the return of 1 or 0 tells whether a row with
        // that id existed.
        row.putAll(values);
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return rows.remove(ContentUris.parseId(uri)) == null ? 0 : 1;
    }
}
