/*
 * On playback completion, resets the ringtone adapter's selectedPosition to -1 and then calls b()
 * on the adapter's a field.
 */
package app.ringtone.callbacks;

import android.media.MediaPlayer;

import atif.amir.pakistanidramaringtone.MainActivity_Ringtone;

public final class RingtonePlaybackListener implements MediaPlayer.OnCompletionListener {
    public final MainActivity_Ringtone ringtone;

    public RingtonePlaybackListener(MainActivity_Ringtone ringtone) {
        this.ringtone = ringtone;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // -1 lies outside every valid list index, which start at 0.
        ringtone.ringtoneAdapter.selectedPosition = -1;
        ringtone.ringtoneAdapter.a.b();
    }
}
