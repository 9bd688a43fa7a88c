package mediastore;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Android's media store provider, which Robolectric does not have; tests register it
 * for the "media" authority. Each inserted row is a file in external storage at its relative path
 * (Music when none is given) under its display name (else its title); its type is the given MIME
 * type, else the one of its name.
 */
public class MediaStoreProvider extends ContentProvider {
    public final Map<Long, File> files = new HashMap<>();
    public final Map<Long, String> types = new HashMap<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        String path = values.getAsString("relative_path");
        String name = values.getAsString("_display_name");
        if (path == null) {
            path = Environment.DIRECTORY_MUSIC;
        }
        if (name == null) {
            name = values.getAsString("title");
        }
        long id = files.size() + 1;
        files.put(id, new File(Environment.getExternalStoragePublicDirectory(path), name));
        String type = values.getAsString("mime_type");
        types.put(id, type != null ? type : URLConnection.guessContentTypeFromName(name));
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = files.get(ContentUris.parseId(uri));
        if (file == null) {
            throw new FileNotFoundException(uri.toString());
        }
        file.getParentFile().mkdirs();
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        return types.get(ContentUris.parseId(uri));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Reports one row changed for any known id but keeps none of the values; Android's media
        // store writes them to the row.
        return files.containsKey(ContentUris.parseId(uri)) ? 1 : 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Never deletes anything and always returns 0, whereas Android's media store removes the
        // row.
        return 0;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Always gives null rather than a cursor, so a query through a resolver finds no rows;
        // Android's media store returns one.
        return null;
    }
}
