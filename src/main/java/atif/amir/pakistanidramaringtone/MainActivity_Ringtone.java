/*
 * Shows the ringtone list. onCreate releases and replaces the static MediaPlayer, collects R.raw
 * field names and hands that list to a RingtoneAdapter; the row click listeners then use the
 * static player and cast the adapter's listener back to this activity. onPause pauses playback and
 * clears the adapter's selected row.
 */
package atif.amir.pakistanidramaringtone;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Lists every raw resource (R.raw) as a ringtone, plays previews and asks for
 * storage and write-settings permission.
 */
public class MainActivity_Ringtone extends Activity implements RingtoneAdapter.RingtoneSelectionListener {

    public static MediaPlayer mediaPlayer;
    public RecyclerView ringtoneRecyclerView;
    /**
     * The adapter stores this same ArrayList object as its ringtoneNames.
     */
    public ArrayList ringtoneNames = new ArrayList();
    public RingtoneAdapter ringtoneAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_ringtone);

        // All rows read the static player, so the one a previous instance made is released.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        ringtoneRecyclerView = findViewById(R.id.Pakistani_Darama_Ringtone_mobile_rc);

        Field[] fields = R.raw.class.getFields();
        for (int count = 0; count < fields.length; count++) {
            ringtoneNames.add(fields[count].getName());
        }

        ringtoneAdapter = new RingtoneAdapter(this, this, ringtoneNames);
        ringtoneRecyclerView.setLayoutManager(new LinearLayoutManager(RecyclerView.VERTICAL));
        ringtoneRecyclerView.setAdapter(ringtoneAdapter);
        try {
            boolean permissionGranted = true;
            // Below API 23 permissions are granted at install, so only M and later ask at run
            // time.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                a0.a_2.d(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                // When storage permission is missing, the write-settings check is deferred to
                // onRequestPermissionsResult, which runs it only on a grant.
                permissionGranted = false;
            }
            if (permissionGranted) {
                checkWriteSettingsPermission();
            }
        } catch (Exception e) {

        }


    }

    /**
     * Opens the system write-settings screen for this package only when the app cannot yet write
     * settings; below API 23, or with the permission held, it does nothing. Public because
     * SetRingtoneClickListener calls it after a SecurityException.
     */
    public final void checkWriteSettingsPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(this)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
            }
        }
    }


    @Override
    public final void onPause() {
        super.onPause();
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            // With selectedPosition at -1, every row binds with the play icon, matching the paused
            // player.
            ringtoneAdapter.selectedPosition = -1;
            ringtoneAdapter.a.b();

        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, since the request asks for a single permission.
        if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            checkWriteSettingsPermission();
        }

    }
}
