/*
 * Opens the ringtone list before each test and checks the listed titles, the permission flow,
 * preview playback and setting a ringtone. Playback state is held in the static
 * MainActivity_Ringtone.mediaPlayer and in the adapter's selectedPosition. Each row's icon shows
 * that state as the play or the pause drawable.
 */
package atif.amir.pakistanidramaringtone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RingtoneListTest {
    ActivityController<MainActivity_Ringtone> controller;
    MainActivity_Ringtone activity;
    RecyclerView list;

    @Before
    public void openList() {
        controller = Robolectric.buildActivity(MainActivity_Ringtone.class).setup();
        activity = controller.get();
        list = activity.findViewById(R.id.Pakistani_Darama_Ringtone_mobile_rc);
        // ShadowMediaPlayer only prepares data sources it knows, so each raw ringtone gets
        // MediaInfo(1000, 0): a 1000 ms duration and no preparing delay. That lets a one-second
        // idle finish playback.
        for (String name : activity.ringtoneAdapter.ringtoneNames) {
            Uri uri = Uri.parse("android.resource://" + activity.getPackageName() + "/raw/" + name);
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, uri), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
    }

    RingtoneAdapter.RingtoneViewHolder row(int position) {
        return (RingtoneAdapter.RingtoneViewHolder) list.holders.get(position);
    }

    /**
     * Gives the resource id the row icon's drawable was loaded from, which tells the play and
     * pause drawables apart.
     */
    int icon(int position) {
        return shadowOf(row(position).icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listsEachRawRingtoneAndAsksForPermissions() {
        List<String> titles = new ArrayList<>();
        for (int position = 0; position < list.rows.getChildCount(); position++) {
            titles.add(row(position).titleText.getText().toString());
        }
        // Sorted first, since only the set of titles is checked, not the adapter order.
        titles.sort(null);
        assertEquals(List.of("Morning Chime", "Sad Tune", "Soft Bells"), titles);

        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // Cleared so that only a start caused by the permission result is seen below.
        shadowOf(activity).clearNextStartedActivities();
        // MODE_ERRORED leaves the app without the write-settings grant, so the granted storage
        // result leads to the settings screen.
        shadowOf(activity.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_ERRORED);
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        // A denied storage permission opens nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.getAction());
        // The settings screen is opened for this package, through a package: data URI.
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }

    @Test
    public void previewPlaysPausesSwitchesAndClearsWhenDone() {
        row(0).icon.performClick();
        assertTrue(MainActivity_Ringtone.mediaPlayer.isPlaying());
        // The first tap starts playback and swaps in the pause drawable; the second tap pauses and
        // restores the play drawable.
        assertEquals(R.drawable.ic_baseline_pause_24, icon(0));
        row(0).icon.performClick();
        assertFalse(MainActivity_Ringtone.mediaPlayer.isPlaying());
        assertEquals(R.drawable.play, icon(0));

        row(0).icon.performClick();
        row(1).icon.performClick();
        // Starting row 1 while row 0 plays moves the selection and resets row 0's icon.
        assertEquals(1, activity.ringtoneAdapter.selectedPosition);
        assertEquals(R.drawable.play, icon(0));
        assertEquals(R.drawable.ic_baseline_pause_24, icon(1));
        // One second reaches the 1000 ms duration, so completion clears the selection to -1 and
        // resets the icon.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(-1, activity.ringtoneAdapter.selectedPosition);
        assertEquals(R.drawable.play, icon(1));
    }

    @Test
    public void pauseStopsThePreviewAndClearsTheRow() {
        row(2).icon.performClick();
        controller.pause();
        // Pausing the activity stops the shared player and resets the playing row.
        assertFalse(MainActivity_Ringtone.mediaPlayer.isPlaying());
        assertEquals(R.drawable.play, icon(2));
    }

    @Test
    public void setCopiesTheRingtoneAndMakesItTheDefault() throws Exception {
        // Registers the test provider for the "media" authority, so MediaStore inserts and reads
        // in this test go to it.
        Robolectric.setupContentProvider(mediastore.MediaStoreProvider.class, "media");
        // Looked up by name because the test does not fix the adapter order.
        int position = activity.ringtoneAdapter.ringtoneNames.indexOf("soft_bells");
        row(position).setButton.performClick();

        File copy = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ringtoneisl/myringtone.mp3");
        byte[] raw = activity.getResources().openRawResource(R.raw.soft_bells).readAllBytes();
        // The copy in Downloads must match the raw resource byte for byte.
        assertArrayEquals(raw, Files.readAllBytes(copy.toPath()));
        Uri ringtone = Uri.parse(Settings.System.getString(activity.getContentResolver(), Settings.System.RINGTONE));
        assertEquals("content://media/external/audio/media/2", ringtone.toString());
        // The ringtone setting points at a content row whose stream yields the same bytes.
        assertArrayEquals(raw, activity.getContentResolver().openInputStream(ringtone).readAllBytes());
        assertEquals("New Rigntone set", ShadowToast.getTextOfLatestToast());
    }
}
