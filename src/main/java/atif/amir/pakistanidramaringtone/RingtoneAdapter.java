/*
 * Supplies RecyclerView rows for the list of raw resource names. Each bind shows the pause icon on
 * the row equal to selectedPosition and the play icon on the rest, turns the name into a title,
 * and attaches a fresh SetRingtoneClickListener and PlayPauseClickListener that capture this
 * adapter and the position. PlayPauseClickListener and MainActivity_Ringtone.onPause change
 * selectedPosition.
 */
package atif.amir.pakistanidramaringtone;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class RingtoneAdapter extends RecyclerView.d_2 {
   /**
    * -1 means no row is selected; it matches no row because positions start at 0.
    */
   public int selectedPosition = -1;
   public Context context;
   public List<String> ringtoneNames;
   /**
    * Holds the MainActivity_Ringtone passed in; both click listeners cast it back to that
    * activity.
    */
   public RingtoneSelectionListener listener;


   public RingtoneAdapter(Context context, RingtoneSelectionListener listener, ArrayList ringtoneNames) {
      this.context = context;
      this.ringtoneNames = ringtoneNames;
      this.listener = listener;
   }

   @Override
   public final void c(RecyclerView.z holder, int position) {
      RingtoneViewHolder viewHolder = (RingtoneViewHolder) holder;
      int iconDrawable;
      if (selectedPosition == position) {
         iconDrawable = R.drawable.ic_baseline_pause_24;
      } else {
         iconDrawable = R.drawable.play;
      }
      viewHolder.icon.setImageDrawable(context.getDrawable(iconDrawable));
      viewHolder.setButton.setOnClickListener(new SetRingtoneClickListener(this, position));

      // Turn "some_ringtone_name" into "Some Ringtone Name"
      String[] words = ringtoneNames.get(position).split("_");
      String title = "";
      for (int index = 0; index < words.length; index++) {
         // Each word gains a trailing space, so "sad_tune" gives "Sad " then "Sad Tune ", which
         // the trim below turns into "Sad Tune".
         words[index] = words[index].substring(0, 1).toUpperCase() + words[index].substring(1) + " ";
         title = title + words[index];
      }
      viewHolder.titleText.setText(title.trim());
      viewHolder.icon.setOnClickListener(new PlayPauseClickListener(this, position, viewHolder));
   }

   @Override
   public final int a() {
      // A null list counts as zero rows instead of throwing.
      if (ringtoneNames != null) {
         return ringtoneNames.size();
      }
      return 0;
   }

   @Override
   public final RecyclerView.z d(RecyclerView parent) {
      // attachToRoot is false because RecyclerView adds the row itself; the parent still supplies
      // the layout params.
      View view = LayoutInflater.from(context).inflate(R.layout.row_design, parent, false);
      return new RingtoneViewHolder(view);
   }

   /**
    * Has no methods; it only lets the adapter hold the activity typed as a listener.
    */
   public interface RingtoneSelectionListener {
   }

   public final class RingtoneViewHolder extends RecyclerView.z {
      public ImageView icon;
      public TextView titleText;
      public TextView setButton;


      public RingtoneViewHolder(View itemView) {
         super(itemView);
         this.icon = itemView.findViewById(R.id.islamic_ringtone_for_mobile_cardview_image1);
         this.titleText = itemView.findViewById(R.id.islamic_ringtone_for_mobile_cardview_list_title1);
         this.setButton = itemView.findViewById(R.id.islamic_ringtone_for_mobile_set_ringtone);
      }
   }
}
