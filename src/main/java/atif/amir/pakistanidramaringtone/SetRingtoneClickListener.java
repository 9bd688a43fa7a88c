/*
 * Sets a row's raw resource as the default ringtone in two stages. First it copies the resource
 * through the content resolver into a MediaStore Files entry named myringtone.mp3 under
 * Downloads/ringtoneisl, deleting any earlier file at that path. Then it describes that file as a
 * ringtone audio row and passes a row URI to RingtoneManager.setActualDefaultRingtoneUri. From API
 * 29 the bytes are copied again into a new Audio row; older versions insert a row that points at
 * the file path. A SecurityException sends the user to checkWriteSettingsPermission, and a toast
 * follows success.
 */
package atif.amir.pakistanidramaringtone;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;

public final class SetRingtoneClickListener implements View.OnClickListener {
    public final RingtoneAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        String ringtoneName = adapter.ringtoneNames.get(position);
        // The listener is the activity, so this cast gives the Context used for resolvers and,
        // later, for the permission fallback.
        Context context = (MainActivity_Ringtone) adapter.listener;

        // Copy the raw resource into Downloads/ringtoneisl
        File oldFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "ringtoneisl/myringtone.mp3");
        // Every ringtone reuses one file name, so the earlier copy is removed before a new entry
        // with that name is inserted.
        if (oldFile.exists()) {
            oldFile.delete();
        }
        Uri resourceUri = Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + ringtoneName);
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put("_display_name", "myringtone.mp3");
        values.put("mime_type", "audio/mpeg");
        // relative_path and is_pending exist from API 29; before it the row names the file by its path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put("relative_path", Environment.DIRECTORY_DOWNLOADS + "/ringtoneisl");
            values.put("is_pending", 1);
        } else {
            // Before API 29 the row names the file by its absolute path, so its folder is created
            // first.
            oldFile.getParentFile().mkdirs();
            values.put("_data", oldFile.getAbsolutePath());
        }
        // The bytes go to the URI of this new row; while is_pending is 1, other apps do not see
        // the file.
        Uri downloadUri = resolver.insert(MediaStore.Files.getContentUri("external"), values);
        AssetFileDescriptor descriptor = null;
        try {
            descriptor = resolver.openAssetFileDescriptor(resourceUri, "r");
        } catch (FileNotFoundException e) {}
        // The file is copied in 1024-byte chunks.
        byte[] buffer = new byte[1024];
        try (FileInputStream input = descriptor.createInputStream();
             OutputStream output = resolver.openOutputStream(downloadUri)) {
            while (true) {
                // read returns -1 at end of stream, and only the count actually read is written: a
                // 2500-byte file goes out as 1024, 1024 and 452 bytes.
                int read = input.read(buffer);
                if (read == -1) {
                    break;
                }
                output.write(buffer, 0, read);
            }
            output.close();
            // is_pending is cleared only after every byte is written, which publishes the finished
            // file.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.clear();
                values.put("is_pending", 0);
                resolver.update(downloadUri, values, null, null);
            }
        } catch (IOException e) {}

        // Register the copied file as the default ringtone
        File ringtoneFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "ringtoneisl/myringtone.mp3");
        ContentValues ringtoneValues = new ContentValues();
        ringtoneValues.put("title", ringtoneFile.getName());
        Uri fileUri = Uri.fromFile(ringtoneFile);
        // The MIME type comes from the .mp3 extension of the file URI, giving audio/mpeg.
        ringtoneValues.put("mime_type", MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(fileUri.toString())));
        // is_ringtone marks the audio row as one the ringtone picker can list.
        ringtoneValues.put("is_ringtone", Boolean.TRUE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Uri audioUri = context.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, ringtoneValues);
            try (OutputStream output = context.getContentResolver().openOutputStream(audioUri)) {
                // The whole file goes into one array sized from its length, and a single read call
                // is made for that length.
                int size = (int) ringtoneFile.length();
                byte[] bytes = new byte[size];
                try (BufferedInputStream input = new BufferedInputStream(new FileInputStream(ringtoneFile))) {
                    input.read(bytes, 0, size);
                    output.write(bytes);
                } catch (IOException e) {
                    return;
                }
            } catch (Exception e) {
                return;
            }
            // This writes system settings, so it throws SecurityException without write-settings
            // permission; the user is then sent to the screen that grants it.
            try {
                RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, audioUri);
            } catch (SecurityException e) {
                ((MainActivity_Ringtone) context).checkWriteSettingsPermission();
                return;
            }
        } else {
            // Before API 29 the audio row points at the file through _data, and any existing row
            // with that path is deleted before the insert.
            ringtoneValues.put("_data", ringtoneFile.getAbsolutePath());
            Uri contentUriForPath = MediaStore.Audio.Media.getContentUriForPath(ringtoneFile.getAbsolutePath());
            context.getContentResolver()
                    .delete(contentUriForPath, "_data=\"" + ringtoneFile.getAbsolutePath() + "\"", null);
            try {
                // The URI returned by this insert is the one set as the default ringtone.
                RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE,
                        context.getContentResolver().insert(contentUriForPath, ringtoneValues));
            } catch (SecurityException e) {
                ((MainActivity_Ringtone) context).checkWriteSettingsPermission();
                return;
            }
            context.getContentResolver()
                    .insert(MediaStore.Audio.Media.getContentUriForPath(ringtoneFile.getAbsolutePath()), ringtoneValues);
        }
        // Reached only when no branch returned early.
        Toast.makeText(context, "New Rigntone set", Toast.LENGTH_LONG).show();
    }

    public SetRingtoneClickListener(RingtoneAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
