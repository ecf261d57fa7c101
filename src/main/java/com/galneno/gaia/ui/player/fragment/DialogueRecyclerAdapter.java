/*
 * Feeds a RecyclerView with dialogue messages and draws each one as a chat bubble. Messages arrive
 * through addMessage, which drops any message whose id is already in the list. Each ViewHolder
 * styles its bubble by whether the message is a prompt. It shows a local video through a
 * FileProvider URI or else loads an image, and it shows an audio button when the message has a
 * jukebox. Image loads are tracked in a CompositeSubscription shared by all holders, so a
 * rebinding holder can cancel its own load and clearMessages can cancel all of them.
 */
package com.galneno.gaia.ui.player.fragment;

import com.annimon.stream.Stream;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.gaia.ui.view.AudioProgressButton;
import com.galneno.gaia.ui.view.RSVideoView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Actions;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

import ea.Jukebox;
import images.ImageLoader;
import com.galneno.R;
import app.ui.ViewUtils;

class DialogueRecyclerAdapter extends RecyclerView.Adapter<DialogueRecyclerAdapter.ViewHolder> {

    private final ResourceUtils resourceUtils;
    private final ImageLoader imageLoader;
    /**
     * These pixel sizes are read once from dimension resources. Prompts put userMarginEnd on the
     * end side, replies put botMarginStart on the start side, and marginDefault fills the other
     * sides.
     */
    private final int botMarginStart;
    private final int userMarginEnd;
    private final int marginDefault;
    private final String mediaBaseUrl;
    private final LayoutInflater inflater;
    private final String fileAuthority;
    /**
     * Holds every image-load subscription started by any holder; each holder removes its own
     * before starting a new one.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * The context is held weakly and only read through get() when bind builds a video URI.
     */
    private WeakReference<Context> contextRef;
    private List<DialogueData> items = new ArrayList<>();


    public DialogueRecyclerAdapter(Context context,
                                   String mediaBaseUrl,
                                   ResourceUtils resourceUtils,
                                   ImageLoader imageLoader,
                                   String fileAuthority) {
        this.resourceUtils = resourceUtils;
        this.imageLoader = imageLoader;
        this.inflater = LayoutInflater.from(context);
        this.mediaBaseUrl = mediaBaseUrl;
        this.contextRef = new WeakReference<>(context);
        userMarginEnd = context.getResources().getDimensionPixelSize(R.dimen.dialogue_msg_margin_user);
        botMarginStart = context.getResources().getDimensionPixelSize(R.dimen.dialogue_msg_margin_bot);
        marginDefault = context.getResources().getDimensionPixelSize(R.dimen.dialogue_msg_margin_default);
        this.fileAuthority = fileAuthority;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View messageView = inflater.inflate(R.layout.holder_dialogue_message, parent, false);
        return new ViewHolder(messageView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The holder receives the adapter's weak context rather than its item view's context.
        holder.bind(contextRef, items.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // Prompts report type 0 and replies type 1; onCreateViewHolder inflates the same layout
        // for both.
        return items.get(position).prompt ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // Adds the message only once, matched by its id.
    public void addMessage(DialogueData message) {
        if (!containsMessage(message)) {
            items.add(message);
            // A full data-set refresh rebinds every visible row, not only the appended one.
            notifyDataSetChanged();
        }
    }

    private boolean containsMessage(final DialogueData message) {
        // This is a linear scan, so each add costs time in proportion to the list size.
        return Stream.of(items).anyMatch(item -> isSameMessage(message, item));
    }

    /**
     * Stored items may have a null id. A new message with a null id never matches and is
     * always added.
     */
    private static boolean isSameMessage(DialogueData message, DialogueData item) {
        // For example, a new message with id "a" matches a stored item with id "a" but not a
        // stored item with a null id.
        return message.id != null && message.id.equals(item.id);
    }

    public void clearMessages() {
        // Cancels image loads still in flight. The items list is left as it is, so the adapter
        // keeps showing the same messages.
        subscriptions.clear();
        imageLoader.clear();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.container)
        View container;
        @BindView(R.id.audioProgressButton)
        AudioProgressButton audioProgressButton;
        @BindView(R.id.textView)
        TextView textView;
        @BindView(R.id.messageContainerView)
        View messageContainerView;
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.videoView)
        RSVideoView videoView;

        private DialogueData message;
        /**
         * Starts as an already-unsubscribed placeholder, so the first bind can remove and
         * unsubscribe it without a null check.
         */
        private Subscription playbackSubscription = Subscriptions.unsubscribed();

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(WeakReference<Context> contextRef, DialogueData dialogue) {
            // A recycled holder first cancels the load for its previous message, so that image
            // cannot land in a row that now shows another message.
            subscriptions.remove(playbackSubscription);
            playbackSubscription.unsubscribe();

            ViewUtils.setDescription(container, dialogue.text);
            message = dialogue;
            // The layout params are changed in place; requestLayout below applies the new margins.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) messageContainerView.getLayoutParams();
            // Prompts and replies get different bubbles, margins and text colors.
            if (dialogue.prompt) {
                messageContainerView.setBackgroundResource(R.drawable.dialogue_rounded_grey);
                layoutParams.setMargins(marginDefault, marginDefault, userMarginEnd, marginDefault);
                textView.setTextColor(resourceUtils.getColor(R.color.black_50_transparent));
            } else {
                messageContainerView.setBackgroundResource(R.drawable.dialogue_rounded_blue);
                layoutParams.setMargins(botMarginStart, marginDefault, marginDefault, marginDefault);
                textView.setTextColor(resourceUtils.getColor(R.color.bright_blue));
            }

            messageContainerView.requestLayout();

            boolean hasImage = dialogue.imageResourceModel != null;
            boolean hasVideo = dialogue.videoPath != null;

            // When a message has both a video path and an image, the video wins and the image is
            // neither loaded nor shown.
            if (hasVideo) {
                File videoFileReference = new File(dialogue.videoPath);
                // getUriForFile throws unless fileAuthority names a provider whose configured
                // paths cover this file.
                Uri videoUri = FileProvider.getUriForFile(contextRef.get(),
                        fileAuthority,
                        videoFileReference);
                videoView.setVideoURI(videoUri);
                videoView.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);

            } else if (hasImage) {
                // Success is ignored and failures go to reportError, so a failed load leaves the
                // image view visible and empty rather than crashing the row.
                playbackSubscription = imageLoader
                        .loadImage(dialogue.imageResourceModel,
                                mediaBaseUrl,
                                imageView)
                        .subscribe(
                                Actions.empty(),
                                this::reportError);
                subscriptions.add(playbackSubscription);

                imageView.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.GONE);
            } else {
                videoView.setVisibility(View.GONE);
                imageView.setVisibility(View.GONE);
            }

            textView.setText(dialogue.text);

            Jukebox jukebox = dialogue.jukebox;
            if (jukebox == null) {
                // INVISIBLE rather than GONE keeps the button's space in the layout.
                audioProgressButton.setVisibility(View.INVISIBLE);
            } else {
                audioProgressButton.setJukebox(jukebox);
                audioProgressButton.setVisibility(View.VISIBLE);
            }
        }

        private void reportError(Throwable error) {
            logError(error);
        }
    }

    /**
     * Prints the stack trace and records the throwable in Crashlytics as a non-fatal exception.
     */
    private void logError(Throwable throwable) {
        throwable.printStackTrace();
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

}
