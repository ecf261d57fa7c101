/*
 * Shows a list of example items, each with formatted text and an audio button that appears only
 * when the item has a jukebox. The DiffUtil callback treats two items as the same when their
 * example models are equal. It treats their contents as changed only when their playing state
 * differs, and in that case it sends a playing-changed payload. The payload-aware bind looks for
 * that payload and, if found, only updates the playing state instead of rebinding the row.
 * refreshPlayingState sends the same payload to every row to force that light update.
 */
package app.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galneno.gaia.ui.player.fragment.ExampleItem;
import com.galneno.gaia.ui.view.FontChangingTextView;
import com.galneno.gaia.ui.view.SimpleAudioButton;

import app.resources2.LayoutIds;
import app.resources2.WidgetIds;
import app.ui.TextFormatter;

import ea.Jukebox;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ExampleAdapter2
    extends ListAdapter<ExampleItem, ExampleAdapter2.ExampleViewHolder> {
    private final LayoutInflater inflater;
    private final TextFormatter htmlUtils;

    public ExampleAdapter2(
        LayoutInflater layoutInflater,
        TextFormatter htmlUtils) {
        // Identity is the example model, and content is only the playing state. A missing jukebox
        // counts as a null playing state, which differs from both true and false, so gaining or
        // losing a jukebox also counts as a change.
        super(new DiffUtil.ItemCallback<ExampleItem>() {
            @Override
            public boolean areItemsTheSame(ExampleItem oldItem,
                ExampleItem newItem) {
                return Objects.equals(oldItem.getExampleModel(), newItem
                    .getExampleModel());
            }

            @Override
            public boolean areContentsTheSame(ExampleItem oldItem,
                ExampleItem newItem) {
                Jukebox oldJukebox = oldItem.getJukebox();
                Boolean oldPlaying = oldJukebox != null ? oldJukebox.isPlaying() : null;
                Jukebox newJukebox = newItem.getJukebox();
                Boolean newPlaying = newJukebox != null ? newJukebox.isPlaying() : null;
                return Objects.equals(oldPlaying, newPlaying);
            }

            @Override
            public Object getChangePayload(
                ExampleItem oldItem,
                ExampleItem newItem) {
                // This runs only after areContentsTheSame returned false, so the states differ
                // here and CHANGED is returned. A null payload would leave the payload list empty
                // and cause a full rebind.
                Jukebox newJukebox = newItem.getJukebox();
                Boolean newPlaying = newJukebox != null ? newJukebox.isPlaying() : null;
                Jukebox oldJukebox = oldItem.getJukebox();
                Boolean oldPlaying = oldJukebox != null ? oldJukebox.isPlaying() : null;
                return !Objects.equals(newPlaying, oldPlaying) ? ExamplePayload.PlayingChanged.CHANGED : null;
            }
        });
        this.inflater = layoutInflater;
        this.htmlUtils = htmlUtils;
    }

    @Override
    public void onBindViewHolder(ExampleViewHolder holder,
        int position) {
        holder.bind(this.getItem(position));
    }

    @Override
    public void onBindViewHolder(ExampleViewHolder holder,
        int position,
        List<Object> payloads) {
        // An empty payload list means a full bind. Otherwise the list is scanned for the first
        // PlayingChanged marker, and any other payloads are ignored.
        if(!payloads.isEmpty()) {
            Iterator<Object> iterator = payloads.iterator();

            Object payload;
            while(true) {
                if(!iterator.hasNext()) {
                    payload = null;
                    break;
                }

                Object element = iterator.next();
                if(element instanceof ExamplePayload.PlayingChanged) {
                    payload = element;
                    break;
                }
            }

            // When the marker is found, only the playing state is touched, and the text and button
            // setup are left as they are.
            if(payload != null) {
                holder.updatePlayingState(this.getItem(position));
                return;
            }
        }

        // With no marker, the RecyclerView base ignores the payloads and calls the two-argument
        // bind, which rebinds the whole row.
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public ExampleViewHolder onCreateViewHolder(ViewGroup parent,
        int viewType) {
        // The row is inflated without attaching it to the parent, because the RecyclerView
        // attaches rows itself.
        View view = this.inflater.inflate(LayoutIds.exampleItem, parent, false);
        return new ExampleViewHolder(view);
    }

    public final void refreshPlayingState() {
        // Nothing happens on an empty list. Otherwise every row from 0 to count minus one gets the
        // payload; for example, with 5 rows, 5 rows take the light update path.
        if(this.getItemCount() > 0) {
            this.notifyItemRangeChanged(0, this.getItemCount(), ExamplePayload.PlayingChanged.CHANGED);
        }

    }

    public final class ExampleViewHolder
        extends RecyclerView.ViewHolder {
        public ExampleViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * With a jukebox, the button is made visible (0 is View.VISIBLE), enabled and given the
         * jukebox. Without one it is hidden (8 is View.GONE) and disabled. The text is passed
         * through the formatter either way.
         */
        public final void bind(ExampleItem exampleViewData) {
            Jukebox jukebox = exampleViewData.getJukebox();
            if(jukebox != null) {
                ((SimpleAudioButton) this.itemView.findViewById(WidgetIds.exampleAudioButton)).setVisibility(0);
                ((SimpleAudioButton) this.itemView.findViewById(WidgetIds.exampleAudioButton)).setDisabled(false);
                ((SimpleAudioButton) this.itemView.findViewById(WidgetIds.exampleAudioButton)).setJukebox(jukebox);
            } else {
                ((SimpleAudioButton) this.itemView.findViewById(WidgetIds.exampleAudioButton)).setVisibility(8);
                ((SimpleAudioButton) this.itemView.findViewById(WidgetIds.exampleAudioButton)).setDisabled(true);
            }

            ((FontChangingTextView) this.itemView.findViewById(WidgetIds.exampleText)).setText(
                htmlUtils.formatHtml(exampleViewData.getExampleModel().getText()));
        }

        /**
         * This only stops playback on the button when the item's jukebox reports that it is
         * playing. It never starts playback, and it never changes visibility or text.
         */
        public final void updatePlayingState(ExampleItem exampleViewData) {
            if(exampleViewData.getJukebox() != null) {
                boolean isPlaying = false;
                Jukebox jukebox = exampleViewData.getJukebox();
                if(jukebox != null) {
                    isPlaying = jukebox.isPlaying();
                }

                if(isPlaying) {
                    ((SimpleAudioButton) this.itemView.findViewById(WidgetIds.exampleAudioButton)).stopPlayback();
                }
            }

        }
    }

    /**
     * A closed marker type for bind payloads: the private constructor keeps subclasses inside this
     * class. PlayingChanged is matched by type, with CHANGED as its only instance.
     */
    private abstract static class ExamplePayload {
        private ExamplePayload() {
        }

        public static final class PlayingChanged
            extends ExamplePayload {
            public static final ExamplePayload.PlayingChanged CHANGED = new ExamplePayload.PlayingChanged();

            private PlayingChanged() {
                super();
            }
        }
    }
}
