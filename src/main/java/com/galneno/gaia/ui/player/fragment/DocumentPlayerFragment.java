/*
 * Shows a demonstration step as a scrolling list of document pages with a page-number navigator,
 * and keeps the two in step. When the presenter calls showImages, the pages go into the recycler
 * adapter, and the navigator is shown once there is more than one page. Clicks in the navigator
 * scroll the recycler, and scrolling the recycler moves the navigator's selection. Positions are
 * shifted by getHeaderCount between the two, because the adapter may put a heading item first.
 * onViewReady must run before anything that reads documentRecyclerAdapter, which otherwise throws
 * UninitializedPropertyAccessException.
 */
package com.galneno.gaia.ui.player.fragment;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.DemonstrationActivityStepModel;
import com.galneno.gaia.ui.view.PagedNavigatorView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.injection2.FragmentComponent;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import ui.binding.Presenter;
import app.activity.BottomScrollListener;
import app.activity.DialogView;
import app.activity.DocumentItemAdapter;
import app.activity.ExampleView;
import app.activity.PageNumberAdapter;
import app.resources2.LayoutIds;
import app.resources2.WidgetIds;
import app.sequence.model.SequenceIdentifierModel;

public final class DocumentPlayerFragment extends BasePlayerFragment<DemonstrationActivityStepModel> implements ExampleView, PageNumberAdapter.OnPageClickListener, BottomScrollListener.OnScrolledToBottomListener, BottomScrollListener.OnFirstMostVisibleItemListener {
    /**
     * Holds the newInstance factory that builds this fragment with its arguments.
     */
    public static final Companion Companion = new Companion(null);

    public ResourceUtils resourceUtils;

    /**
     * Stays null until set from outside; getLocalizationUtils throws while it is null.
     */
    public LocalizationUtils localizationUtils;

    /**
     * Stays null until set from outside; getDocumentPresenter throws while it is null, and so does
     * every method that reaches the presenter through it.
     */
    public DialogView presenter;

    private DocumentItemAdapter documentRecyclerAdapter;
    /**
     * Set on the first scroll to the bottom and never cleared here, so the dialog is requested at
     * most once per fragment instance.
     */
    private boolean started;
    /**
     * Views found by id under the fragment's root, keyed by id; onDestroyView clears it so a later
     * view hierarchy is not served old views.
     */
    public Map<Integer, View> viewCache;

    public DocumentPlayerFragment() {
        super();
        viewCache = new LinkedHashMap<>();
    }

    // The adapter may show a heading item before the document pages.
    private final int getHeaderCount() {
        DocumentItemAdapter documentItemAdapter = this.documentRecyclerAdapter;
        if (documentItemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("documentRecyclerAdapter");
            documentItemAdapter = null;
        }
        return documentItemAdapter.hasHeadingFirst() ? 1 : 0;
    }

    /**
     * Maps a recycler position to a navigator page: with a heading first, recycler position 3 is
     * page 2; without one the numbers are the same.
     */
    private final int toPagerPosition(int i) {
        return i - getHeaderCount();
    }

    /**
     * Inverse of toPagerPosition: page 0 becomes recycler position 1 when a heading is shown.
     */
    private final int toRecyclerPosition(int i) {
        return i + getHeaderCount();
    }

    @Override
    protected Presenter<?> getPresenter() {
        return getDocumentPresenter();
    }

    /**
     * Throws UninitializedPropertyAccessException if no presenter has been set; the return after
     * it is never reached.
     */
    public final DialogView getDocumentPresenter() {
        DialogView dialogView = this.presenter;
        if (dialogView != null) {
            return dialogView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final LocalizationUtils getLocalizationUtils() {
        LocalizationUtils utils = this.localizationUtils;
        if (utils != null) {
            return utils;
        }
        Intrinsics.throwUninitializedPropertyAccessException("localizationUtils");
        return null;
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Returns the cached view for the id, or else looks it up under the root view and caches it.
     * Returns null and caches nothing when there is no root view yet or no view has that id.
     */
    public View getCachedView(int i) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(i);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(i);
                if (view != null) {
                    cache.put(i, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    /**
     * Scrolls the document list to the page picked in the navigator, shifted past any heading.
     */
    @Override
    public void onPageClick(int i) {
        ((RecyclerView) getCachedView(WidgetIds.documentRecycler)).scrollToPosition(toRecyclerPosition(i));
    }

    @Override
    public void onComplete() {
    }

    /**
     * Hands the pages to the adapter first. The navigator is made visible (0 is View.VISIBLE) and
     * given a page count only for two or more pages, so a single page leaves it hidden as
     * onViewReady set it.
     */
    @Override
    public void showImages(List<Bitmap> images, DemonstrationActivityStepModel documentActivityStepModel) {
        Intrinsics.checkNotNullParameter(images, "images");
        Intrinsics.checkNotNullParameter(documentActivityStepModel, "documentActivityStepModel");
        DocumentItemAdapter documentItemAdapter = this.documentRecyclerAdapter;
        if (documentItemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("documentRecyclerAdapter");
            documentItemAdapter = null;
        }
        documentItemAdapter.setDocument(documentActivityStepModel, images);
        if (images.size() > 1) {
            int i = WidgetIds.pagedNavigator;
            ((PagedNavigatorView) getCachedView(i)).setVisibility(0);
            ((PagedNavigatorView) getCachedView(i)).setPageCount(images.size());
        }
    }

    /**
     * Reports the heading as the range 0..0 when the adapter shows one, and an empty range
     * otherwise.
     */
    @Override
    public IntRange getVisibleRange() {
        DocumentItemAdapter documentItemAdapter = this.documentRecyclerAdapter;
        if (documentItemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("documentRecyclerAdapter");
            documentItemAdapter = null;
        }
        return documentItemAdapter.hasHeadingFirst() ? new IntRange(0, 0) : IntRange.Companion.getEMPTY();
    }

    /**
     * Asks the presenter for its dialog only the first time the list reaches its end; later
     * scrolls to the bottom do nothing.
     */
    @Override
    public void onScrolledToBottom() {
        if (this.started) {
            return;
        }
        this.started = true;
        getDocumentPresenter().showDialog();
    }

    /**
     * Keeps the navigator's selected page on the topmost visible document page, converting from
     * the recycler position.
     */
    @Override
    public void onFirstMostVisibleItemChanged(int i) {
        ((PagedNavigatorView) getCachedView(WidgetIds.pagedNavigator)).setSelectedPostion(toPagerPosition(i));
    }

    @Override
    protected void injectComponent(FragmentComponent fragmentComponent) {
        if (fragmentComponent != null) {
            fragmentComponent.injectDocumentPlayer(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.documentPlayer;
    }

    /**
     * Builds the navigator adapter with this fragment as click listener and hides the navigator (8
     * is View.GONE) until showImages reveals it. It then creates the document adapter and attaches
     * it with a BottomScrollListener that reports both the bottom and the first visible item back
     * here. It uses getCachedView, so the root view must exist by now.
     */
    @Override
    protected void onViewReady() {
        LayoutInflater from = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(context)");
        PageNumberAdapter pageNumberAdapter = new PageNumberAdapter(from, this);
        View cachedView = getCachedView(WidgetIds.pagedNavigator);
        ((PagedNavigatorView) cachedView).setAdapter(pageNumberAdapter);
        cachedView.setVisibility(8);
        LayoutInflater from2 = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(from2, "from(context)");
        LocalizationUtils localizationUtils = getLocalizationUtils();
        this.documentRecyclerAdapter = new DocumentItemAdapter(from2, localizationUtils);
        RecyclerView recyclerView = (RecyclerView) getCachedView(WidgetIds.documentRecycler);
        DocumentItemAdapter documentItemAdapter = this.documentRecyclerAdapter;
        if (documentItemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("documentRecyclerAdapter");
            documentItemAdapter = null;
        }
        recyclerView.setAdapter(documentItemAdapter);
        recyclerView.addOnScrollListener(new BottomScrollListener(this, this));
    }

    /**
     * Detaches the scroll listeners while the recycler can still be looked up, then clears the
     * cache after the base teardown so that later lookups go to the next view hierarchy.
     */
    @Override
    public void onDestroyView() {
        ((RecyclerView) getCachedView(WidgetIds.documentRecycler)).clearOnScrollListeners();
        super.onDestroyView();
        clearViewCache();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Creates the fragment and stores the sequence, activity id and index as its arguments
         * through BasePlayerFragment.createArguments; a null sequence or id throws.
         */
        public final BasePlayerFragment<DemonstrationActivityStepModel> newInstance(SequenceIdentifierModel sequenceIdentifierModel, String activityId, int i) {
            Intrinsics.checkNotNullParameter(sequenceIdentifierModel, "sequenceIdentifierModel");
            Intrinsics.checkNotNullParameter(activityId, "activityId");
            DocumentPlayerFragment documentPlayerFragment = new DocumentPlayerFragment();
            documentPlayerFragment.setArguments(BasePlayerFragment.createArguments(sequenceIdentifierModel, activityId, i));
            return documentPlayerFragment;
        }
    }
}
