/*
 * Connects a VocabularyCardView to the views under a root view. The constructor looks up each
 * required view by id and stores it in the card's field. For the image, microphone, show-more and
 * show-less views, it also installs a debouncing click listener that calls the card's matching
 * handler. It keeps those four views so that unbind can later null every field, detach the
 * listeners and mark the binding cleared. The card's initView reaches this class through
 * ButterKnife.bind.
 */
package com.galneno.gaia.ui.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.resources2.WidgetIds;

public class VocabularyCardView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value marks the bindings as cleared.
     */
    private VocabularyCardView target;

    /**
     * The four views that carry listeners, kept only so unbind can remove those listeners.
     */
    private View imageClickTarget;
    private View speakClickTarget;
    private View showMoreClickTarget;
    private View showLessClickTarget;

    /**
     * Uses the card itself as the root to search.
     */
    public VocabularyCardView_ViewBinding(VocabularyCardView target) {
        this(target, target);
    }

    public VocabularyCardView_ViewBinding(VocabularyCardView target, View source) {
        this.target = target;

        View view;
        // Looked up as a plain View first because the same object is both the imageView field and
        // a click target. castView then throws if the view is not an ImageView, and a missing id
        // throws with the field and method named in the message.
        view = Utils.findRequiredView(source, WidgetIds.imageView, "field 'imageView' and method 'onImageClicked'");
        target.imageView = Utils.castView(view, WidgetIds.imageView, "field 'imageView'", ImageView.class);
        imageClickTarget = view;
        // This anonymous listener holds the target card, which is why unbind detaches it.
        // ButterKnife's debouncing base class ignores rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onImageClicked();
            }
        });
        // Plain fields need only findRequiredViewAsType, which finds and casts in one step and
        // throws if the id is absent or the type differs.
        target.cardViewImage = Utils.findRequiredViewAsType(source, WidgetIds.cardViewImage, "field 'cardViewImage'", CardView.class);
        target.termTextView = Utils.findRequiredViewAsType(source, WidgetIds.termTextView, "field 'termTextView'", TextView.class);
        target.termTypeTextView = Utils.findRequiredViewAsType(source, WidgetIds.termTypeTextView, "field 'termTypeTextView'", TextView.class);
        target.secondaryHeadwordContainerView = Utils.findRequiredViewAsType(source, WidgetIds.secondaryHeadwordContainerView, "field 'secondaryHeadwordContainerView'", LinearLayout.class);
        target.secondaryHeadwordTextView = Utils.findRequiredViewAsType(source,  WidgetIds.secondaryHeadwordTextView, "field 'secondaryHeadwordTextView'", TextView.class);
        target.secondaryHeadwordAudioButton = Utils.findRequiredViewAsType(source, WidgetIds.secondaryHeadwordAudioButton, "field 'secondaryHeadwordAudioButton'", SimpleAudioButton.class);
        target.termDefinitionView = Utils.findRequiredViewAsType(source, WidgetIds.termDefinitionView, "field 'termDefinitionView'", TextView.class);
        target.termDetailView = Utils.findRequiredViewAsType(source, WidgetIds.termDetailView, "field 'termDetailView'", TextView.class);
        target.termDetailView2 = Utils.findRequiredViewAsType(source, WidgetIds.termDetailView2, "field 'termDetailView2'", TextView.class);
        target.audioProgressButton = Utils.findRequiredViewAsType(source, WidgetIds.audioProgressButton, "field 'audioProgressButton'", SimpleAudioButton.class);
        // Same two-step lookup as the image: the microphone view is both a field and the speak
        // button.
        view = Utils.findRequiredView(source, WidgetIds.animatingMicrophoneView, "field 'animatingMicrophoneView' and method 'onSpeakButtonClicked'");
        target.animatingMicrophoneView = Utils.castView(view, WidgetIds.animatingMicrophoneView, "field 'animatingMicrophoneView'", SimpleMicrophoneView.class);
        speakClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSpeakButtonClicked();
            }
        });
        target.examplesRecyclerView = Utils.findRequiredViewAsType(source, WidgetIds.examplesRecyclerView, "field 'examplesRecyclerView'", RecyclerView.class);
        target.contentView = Utils.findRequiredViewAsType(source, WidgetIds.contentView, "field 'contentView'", LinearLayout.class);
        target.controlsContainer = Utils.findRequiredViewAsType(source, WidgetIds.controlsContainer, "field 'controlsContainer'", LinearLayout.class);
        view = Utils.findRequiredView(source, WidgetIds.showMoreButton, "field 'showMoreButton' and method 'onShowMoreClicked'");
        target.showMoreButton = Utils.castView(view, WidgetIds.showMoreButton, "field 'showMoreButton'", Button.class);
        showMoreClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onShowMoreClicked();
            }
        });
        view = Utils.findRequiredView(source, WidgetIds.showLessButton, "field 'showLessButton' and method 'onShowLessClicked'");
        target.showLessButton = Utils.castView(view, WidgetIds.showLessButton, "field 'showLessButton'", Button.class);
        showLessClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onShowLessClicked();
            }
        });
        // separatorView is typed as View, so no cast is needed.
        target.separatorView = Utils.findRequiredView(source, WidgetIds.separatorView, "field 'separatorView'");
    }

    @Override
    public void unbind() {
        VocabularyCardView target = this.target;
        // A second unbind throws here because the first call sets target to null before doing
        // anything else.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the card's fields means the card's later calls see null views after destroy.
        target.imageView = null;
        target.cardViewImage = null;
        target.termTextView = null;
        target.termTypeTextView = null;
        target.secondaryHeadwordContainerView = null;
        target.secondaryHeadwordTextView = null;
        target.secondaryHeadwordAudioButton = null;
        target.termDefinitionView = null;
        target.termDetailView = null;
        target.termDetailView2 = null;
        target.audioProgressButton = null;
        target.animatingMicrophoneView = null;
        target.examplesRecyclerView = null;
        target.contentView = null;
        target.controlsContainer = null;
        target.showMoreButton = null;
        target.showLessButton = null;
        target.separatorView = null;

        // Listeners are removed before the references are dropped, which breaks the link from each
        // view back to the card through the anonymous listeners.
        imageClickTarget.setOnClickListener(null);
        imageClickTarget = null;
        speakClickTarget.setOnClickListener(null);
        speakClickTarget = null;
        showMoreClickTarget.setOnClickListener(null);
        showMoreClickTarget = null;
        showLessClickTarget.setOnClickListener(null);
        showLessClickTarget = null;
    }
}
