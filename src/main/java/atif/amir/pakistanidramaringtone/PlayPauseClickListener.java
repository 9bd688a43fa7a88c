/*
 * Handles a tap on a row's play/pause icon. A tap on the selected row pauses the shared static
 * player and clears the selection. A tap on any other row selects it, resets the player, points it
 * at that row's raw resource and starts it, with a RingtonePlaybackListener for completion. Either
 * way the tapped holder's icon is set directly before adapter.a.b() is called.
 */
package atif.amir.pakistanidramaringtone;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import app.ringtone.callbacks.RingtonePlaybackListener;

import java.io.IOException;

public final class PlayPauseClickListener implements View.OnClickListener {
    public final RingtoneAdapter adapter;
    public final int position;
    public final RingtoneAdapter.RingtoneViewHolder holder;

    @Override
    public final void onClick(View view) {
        // selectedPosition holds the playing row: with row 2 selected, a tap on row 2 pauses,
        // while a tap on row 5 moves the selection to 5 and plays it.
        if (adapter.selectedPosition == position) {
            MainActivity_Ringtone.mediaPlayer.pause();
            holder.icon.setImageDrawable(adapter.context.getDrawable(R.drawable.play));
            adapter.selectedPosition = -1;
        } else {
            adapter.selectedPosition = position;
            String ringtoneName = adapter.ringtoneNames.get(position);
            MainActivity_Ringtone activity = (MainActivity_Ringtone) adapter.listener;
            try {
                MediaPlayer mediaPlayer = MainActivity_Ringtone.mediaPlayer;
                if (mediaPlayer != null) {
                    // reset() returns the player to its idle state so setDataSource can be called
                    // again after an earlier ringtone.
                    mediaPlayer.reset();
                }
                Uri uri = Uri.parse("android.resource://" + activity.getPackageName() + "/raw/" + ringtoneName);
                MainActivity_Ringtone.mediaPlayer.setDataSource(activity, uri);
                try {
                    MainActivity_Ringtone.mediaPlayer.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                MainActivity_Ringtone.mediaPlayer.start();
                MainActivity_Ringtone.mediaPlayer.setOnCompletionListener(new RingtonePlaybackListener(activity));
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.icon.setImageDrawable(adapter.context.getDrawable(R.drawable.ic_baseline_pause_24));
        }
        adapter.a.b();
    }

    public PlayPauseClickListener(RingtoneAdapter adapter, int position, RingtoneAdapter.RingtoneViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }
}
