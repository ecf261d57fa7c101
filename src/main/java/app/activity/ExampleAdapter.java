/*
 * List adapter for examples, each shown as formatted text or as a table, with an optional audio
 * button backed by a Jukebox. DiffUtil treats items with equal example models as the same item and
 * compares their contents only by play state. When play state changes, or a button is tapped, a
 * PositionPayload goes across the list. The payload bind path then stops playback on each bound,
 * playing item except the one the payload names. Table items also choose their dividers from their
 * neighbours' view types.
 */
package app.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.galneno.gaia.ui.player.fragment.ExampleItem;
import com.galneno.gaia.ui.view.FontChangingTextView;
import com.galneno.gaia.ui.view.SimpleAudioButton;
import com.galneno.gaia.ui.view.TableView;

import ea.Jukebox;

import app.ui.TextFormatter;

import java.util.List;

import app.resources2.LayoutIds;
import app.resources2.WidgetIds;

import kotlin.Unit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ExampleAdapter extends ListAdapter<ExampleItem, ExampleAdapter.ExampleViewHolder> {

    private final LayoutInflater inflater;
    /**
     * Turns each text example's HTML into displayable text during bind.
     */
    private final TextFormatter htmlUtils;

    public static final Companion Companion = new Companion(null);

    public ExampleAdapter(LayoutInflater layoutInflater,
                               TextFormatter htmlUtils) {
        // Identity is judged by example model, and contents by play state alone.
        super(new DiffUtil.ItemCallback<ExampleItem>() {
            @Override
            public boolean areContentsTheSame(ExampleItem exampleItem, ExampleItem exampleItem2) {
                Intrinsics.checkNotNullParameter(exampleItem, "oldItem");
                Intrinsics.checkNotNullParameter(exampleItem2, "newItem");
                Jukebox jukebox = exampleItem.getJukebox();
                Boolean oldPlayState = jukebox != null ? Boolean.valueOf(jukebox.isPlaying()) : null;
                Jukebox jukeboxNewItem = exampleItem2.getJukebox();
                return Intrinsics.areEqual(oldPlayState, jukeboxNewItem != null ? Boolean.valueOf(jukeboxNewItem.isPlaying()) : null);
            }

            @Override
            public boolean areItemsTheSame(ExampleItem exampleItem, ExampleItem exampleItem2) {
                Intrinsics.checkNotNullParameter(exampleItem, "oldItem");
                Intrinsics.checkNotNullParameter(exampleItem2, "newItem");
                return Intrinsics.areEqual(exampleItem.getExampleModel(), exampleItem2.getExampleModel());
            }

            @Override
            public Object getChangePayload(ExampleItem exampleItem, ExampleItem exampleItem2) {
                Intrinsics.checkNotNullParameter(exampleItem, "oldItem");
                Intrinsics.checkNotNullParameter(exampleItem2, "newItem");
                Jukebox jukebox = exampleItem2.getJukebox();
                Boolean newPlayState = jukebox != null ? Boolean.valueOf(jukebox.isPlaying()) : null;
                Jukebox jukeboxOldItem = exampleItem.getJukebox();
                return Intrinsics.areEqual(newPlayState,
                        jukeboxOldItem != null ? Boolean.valueOf(jukeboxOldItem.isPlaying()) : null) ^ true
                        ? new ExamplePayload.PositionPayload(0, 1, null) : null;
            }
        });
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(htmlUtils, "htmlUtils");
        this.inflater = layoutInflater;
        this.htmlUtils = htmlUtils;
    }

    @Override
    public void onBindViewHolder(ExampleAdapter.ExampleViewHolder holder, int position, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");

        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Each payload is handled on its own. A PositionPayload never causes a full rebind,
            // and any other payload causes one full rebind per occurrence.
            for (Object payload : payloads) {
                if ((payload instanceof ExamplePayload.PositionPayload)) {

                    ExamplePayload.PositionPayload positionPayload = (ExamplePayload.PositionPayload) payload;
                    // The item that triggered the change keeps its own state
                    if (positionPayload.getPosition() != position) {

                        // Items other than the named one, and every item when the position is -1,
                        // go through updatePlayState, which stops playback if it is running.
                        ExampleItem exampleViewData = (ExampleItem) getItem(position);
                        Intrinsics.checkNotNullExpressionValue(exampleViewData, "getItem(position)");
                        holder.updatePlayState(exampleViewData);
                    }
                } else {
                    super.onBindViewHolder(holder, position, payloads);
                }
            }
        }
    }

    @Override
    public ExampleAdapter.ExampleViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Matches getItemViewType: 0 inflates the text layout and 1 the table layout.
        int layout = viewType == 0 ? LayoutIds.itemExample : LayoutIds.itemExampleTable;
        View view = inflater.inflate(layout, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new ExampleAdapter.ExampleViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position) instanceof ExampleItem.Table ? 1 : 0;
    }


    @Override
    public void onBindViewHolder(ExampleViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ExampleItem exampleViewData = (ExampleItem) getItem(position);
        Intrinsics.checkNotNullExpressionValue(exampleViewData, "getItem(position)");
        holder.bind(exampleViewData);
    }

    /**
     * Sends position -1, so every bound item with a playing Jukebox is stopped. Nothing is sent
     * when the list is empty.
     */
    public final void refreshPlayState() {
        if (getItemCount() > 0) {
            notifyItemRangeChanged(0, getItemCount(), new ExamplePayload.PositionPayload(0, 1, null));
        }
    }

    /**
     * Names the tapped position so that item's freshly toggled playback survives while the rest
     * are stopped.
     */
    private final void notifyItemsChanged(int position) {
        if (getItemCount() > 0) {
            notifyItemRangeChanged(0, getItemCount(), new ExamplePayload.PositionPayload(position));
        }
    }

    /**
     * Payload types for partial binds. PositionPayload is the only subclass.
     */
    private abstract static class ExamplePayload {
        private ExamplePayload() {
        }

        public static final class PositionPayload extends ExamplePayload {

            // -1 means no position is excluded from the update
            private final int position;

            public PositionPayload() {
                this(0, 1, null);
            }

            public PositionPayload(int position) {
                super(null);
                this.position = position;
            }

            public final int getPosition() {
                return position;
            }

            /**
             * Default-argument form. With bit 1 of the mask set, the given position is ignored, so
             * PositionPayload(0, 1, null) yields -1. With mask 0, PositionPayload(7, 0, null)
             * keeps 7.
             */
            public PositionPayload(int position, int defaultsMask, DefaultConstructorMarker marker) {
                this((defaultsMask & 1) != 0 ? -1 : position);
            }
        }

        public ExamplePayload(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final class ExampleViewHolder extends RecyclerView.ViewHolder {

        public ExampleViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }


        /**
         * Full bind in three steps: the audio button, then the text or table, then the dividers.
         * Returns the item view.
         */
        public final View bind(ExampleItem exampleViewData) {
            Intrinsics.checkNotNullParameter(exampleViewData, "exampleViewData");

            View itemView = this.itemView;

            final SimpleAudioButton button = itemView.findViewById(WidgetIds.exampleAudioButton);

            Jukebox jukebox = exampleViewData.getJukebox();

            // Stays null when there is no Jukebox, which selects the reset branch below.
            Unit bound = null;

            if (jukebox != null) {
                button.setVisibility(View.VISIBLE);
                button.setDisabled(false);
                button.setJukebox(jukebox);

                // Toggles this item's audio, then sends a payload naming this holder's current
                // adapter position so the other items stop.
                button.setOnClickListener((view) -> {
                    Intrinsics.checkNotNullParameter(this, "this$1");
                    button.togglePlayback();
                    ExampleAdapter.this.notifyItemsChanged(this.getAdapterPosition());
                });
                bound = Unit.INSTANCE;
            }

            // Holders are reused, so one that last showed audio must be hidden and lose its
            // listener. Otherwise a tap could drive the previous item's Jukebox.
            if (bound == null) {
                button.setVisibility(View.GONE);
                button.setDisabled(true);
                button.setOnClickListener(null);
            }

            // Table items hide the text view and pass the table model to the table view. Text
            // items show the text view and leave the table view untouched.
            if (exampleViewData instanceof ExampleItem.Table) {
                itemView.findViewById(WidgetIds.exampleText)
                        .setVisibility(View.GONE);

                TableView tableView = itemView.findViewById(WidgetIds.exampleTable);
                tableView.setData(((ExampleItem.Table)exampleViewData).getTableModel());

            } else {
                FontChangingTextView fontChangingTextView = itemView.findViewById(WidgetIds.exampleText);
                fontChangingTextView.setVisibility(View.VISIBLE);
                fontChangingTextView.setText(ExampleAdapter.this.htmlUtils.formatHtml(exampleViewData.getExampleModel().getText()));

            }

            // Runs last because it reads the neighbours' view types through the holder's adapter
            // position.
            bindDividers();

            return itemView;
        }

        /**
         * Dividers are set only for table items. Other items leave the divider views as inflated.
         */
        private View bindDividers() {
            View itemView = this.itemView;
            ExampleAdapter exampleAdapter = ExampleAdapter.this;
            int itemViewType = exampleAdapter.getItemViewType(this.getAdapterPosition());
            boolean isTable = itemViewType == 1;

            // Neighbours outside 0..itemCount-1 count as non-tables, so the first item has no
            // table above it and the last has none below.
            int previous = this.getAdapterPosition() - 1;
            boolean previousInRange = 0 <= previous && previous < exampleAdapter.getItemCount();
            boolean previousIsTable;
            if (previousInRange) {
                previousIsTable = exampleAdapter.getItemViewType(this.getAdapterPosition() - 1) == 1;
            } else {
                previousIsTable = false;
            }

            int next = this.getAdapterPosition() + 1;
            boolean nextInRange = 0 <= next && next < exampleAdapter.getItemCount();
            boolean nextIsTable;
            if (nextInRange) {
                nextIsTable = exampleAdapter.getItemViewType(this.getAdapterPosition() + 1) == 1;
            } else {
                nextIsTable = false;
            }

            // Table items show their dividers depending on whether the neighbours are tables too
            if (isTable) {

                LinearLayout container = itemView.findViewById(WidgetIds.tableDividerContainer);
                container.setVisibility(View.VISIBLE);

                // Take tables at 2, 3 and 4 between text items: 2 shows no divider, 3 only a top
                // one, and 4 both. Each joint inside the run, and the end of the run, gets one
                // line.
                View bottomDivider = itemView.findViewById(WidgetIds.tableBottomDivider);
                if (nextIsTable) {
                    bottomDivider.setVisibility(View.GONE);
                } else {
                    bottomDivider.setVisibility(View.VISIBLE);
                }

                View topDivider = itemView.findViewById(WidgetIds.tableTopDivider);
                if (previousIsTable) {
                    topDivider.setVisibility(View.VISIBLE);
                } else {
                    topDivider.setVisibility(View.GONE);
                }
            }

            Intrinsics.checkNotNullExpressionValue(itemView, "itemView.apply {\n       \u2026}\n            }\n        }");
            return itemView;
        }

        /**
         * Stops playback only when this item has a Jukebox that is playing. It never starts
         * playback.
         */
        public final void updatePlayState(ExampleItem exampleViewData) {
            Intrinsics.checkNotNullParameter(exampleViewData, "exampleViewData");
            if (exampleViewData.getJukebox() != null) {
                boolean playing;
                if (exampleViewData.getJukebox() != null && exampleViewData.getJukebox().isPlaying() == true) {
                    playing = true;
                } else {
                    playing = false;
                }

                if (playing) {
                    SimpleAudioButton simpleAudioButton = itemView.findViewById(WidgetIds.exampleAudioButton);
                    simpleAudioButton.stopPlayback();
                }

            }
        }
    }

    /**
     * Empty holder with no members, created once for the static field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}
