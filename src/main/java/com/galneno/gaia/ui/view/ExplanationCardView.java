/*
 * Base card for one explanation step. On construction it inflates the layout a subclass names,
 * binds its views with ButterKnife and passes a view component to injectComponent. Subclasses
 * supply getLayoutId, may override injectComponent and onShown, and fill their views in populate.
 * The presenter set from outside is kept in a protected field for them, and release undoes the
 * binding and drops the presenter.
 */
package com.galneno.gaia.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galneno.data.util.resource.AppInfo;
import com.galneno.domain.model.activity.ExplanationActivityStepModel;
import com.galneno.gaia.ui.player.fragment.ExampleItem;

import java.util.List;

import app.activity.DocumentSubmitListener;
import component.ViewComponent;
import app.di3.AppProvider;
import ui.binding.PresenterFactory;

public abstract class ExplanationCardView extends CardView {

    private Unbinder unbinder;
    private ViewComponent viewComponent;

    protected DocumentSubmitListener presenter;

    public ExplanationCardView(Context context) {
        super(context);
        init(context);
    }

    public ExplanationCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ExplanationCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Creates the component on first use and caches it. The application context must implement
     * AppProvider, or the cast fails.
     */
    private ViewComponent getViewComponent() {
        if (this.viewComponent == null) {
            viewComponent = PresenterFactory.createProgressPresenter(((AppProvider) getContext().getApplicationContext()).provideApp());
        }
        return viewComponent;
    }

    /**
     * Unbinds the views and drops the presenter.
     */
    public void release() {
        // A second release makes unbind throw because the bindings are already cleared, and the
        // catch lets release be called repeatedly.
        try {
            unbinder.unbind();
        } catch (Exception ignored) {
        }
        presenter = null;
    }

    protected abstract int getLayoutId();

    public DocumentSubmitListener getPresenter() {
        return presenter;
    }

    /**
     * Runs from every constructor, before any subclass field initializer, so overrides must not
     * rely on initialized fields. Binding comes before injectComponent, so an override that
     * continues after super.init finds the views bound and the injection done.
     */
    protected void init(Context context) {
        final View view = View.inflate(context, getLayoutId(), null);
        addView(view);
        this.unbinder = ButterKnife.bind(this, view);
        injectComponent(getViewComponent());
    }

    /**
     * Hook for subclasses to inject their dependencies; does nothing by default.
     *
     * @param viewComponent to be used to inject.
     */
    protected void injectComponent(ViewComponent viewComponent) {
    }

    public void onShown() {
    }

    public abstract void populate(AppInfo appInfo, ExplanationActivityStepModel step, int position, List<Bitmap> contentImages, String contentAudioPath, String contentVideoPath,
                                  String contentHtml, List<ExampleItem> examples);

    public void setPresenter(DocumentSubmitListener presenter) {
        this.presenter = presenter;
    }
}
