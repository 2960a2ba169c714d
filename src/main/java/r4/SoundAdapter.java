/*
 * Binds a list of SoundItem rows to a RecyclerView. Each row shows its title and plays its raw
 * sound on tap, through one MediaPlayer shared by all rows. The ringtone and contact buttons pass
 * the row's position to the hosting MainActivity.
 */
package r4;

import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvotia.soundboard.activity.MainActivity;

import java.util.ArrayList;

import pro.sboard.ringtone.Planet_Saturn.R;

import t4.SoundItem;

/**
 * The soundboard rows: a tap plays the row's sound; its controls set it as a ringtone.
 */
public final class SoundAdapter extends RecyclerView.Adapter<SoundAdapter.Holder> {
    public final ArrayList<SoundItem> items;
    /**
     * Null until the first tap; afterwards it is the player of the latest tapped sound, and it is
     * read from outside the adapter, as the tests do.
     */
    public MediaPlayer mediaPlayer;

    public SoundAdapter(ArrayList<SoundItem> items) {
        this.items = items;
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sound, parent, false));
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        final SoundItem item = items.get(position);
        // The row's context must be a MainActivity; any other host makes this cast throw
        // ClassCastException.
        final MainActivity activity = (MainActivity) holder.itemView.getContext();
        holder.title.setText(item.title);
        holder.itemView.setOnClickListener(v -> {
            // The player before is stopped and released before the next sound starts.
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }
            mediaPlayer = MediaPlayer.create(activity, item.raw);
            mediaPlayer.start();
        });
        // Both buttons pass the position bound here, which is the row's index in items, rather
        // than the item itself.
        holder.itemView.findViewById(R.id.ringtone_button).setOnClickListener(v -> activity.setRingtone(position));
        holder.itemView.findViewById(R.id.contact_button).setOnClickListener(v -> activity.setContactRingtone(position));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView title;

        public Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.sound_title);
        }
    }
}
