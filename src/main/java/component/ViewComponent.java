/*
 * Declares injection methods for four card views. The factory answers them with an anonymous
 * implementation that pulls each dependency from an AppComponent. Every call asks the AppComponent
 * again and null-checks the result before writing it into the view. Three views are filled through
 * ViewMembersInjector, and ClozeTextView through ClozeTextViewBinder.
 */
package component;

import com.galneno.gaia.ui.view.ClozeTextView;
import com.galneno.gaia.ui.view.ClozeTextViewBinder;
import com.galneno.gaia.ui.view.ExplanationGrammarCardView;
import com.galneno.gaia.ui.view.ExplanationUsageCardView;
import com.galneno.gaia.ui.view.ViewMembersInjector;
import com.galneno.gaia.ui.view.VocabularyCardView;

import dagger.internal.Preconditions;

/**
 * Injects the custom card views that are not built by a fragment, from the user session
 * component.
 */
public interface ViewComponent {

  void inject(VocabularyCardView view);

  void inject(ExplanationGrammarCardView view);

  void inject(ExplanationUsageCardView view);

  void inject(ClozeTextView view);

  /**
   * Only holds create and has a private constructor, so it is never instantiated.
   */
  final class Factory {
    private Factory() {
    }

    public static ViewComponent create(final AppComponent appComponent) {
      // A null component fails here, when the component is built, instead of on the first inject
      // call.
      Preconditions.checkNotNull(appComponent);
      return new ViewComponent() {
        @Override
        public void inject(VocabularyCardView view) {
          // A null textFormatter throws NullPointerException with this message instead of leaving
          // the view's field null.
          ViewMembersInjector.injectHtmlParser(view, Preconditions.checkNotNull(appComponent.textFormatter(),
              "Cannot return null from a non-@Nullable component method"));
        }

        @Override
        public void inject(ExplanationGrammarCardView view) {
          ViewMembersInjector.injectHtmlFormatter(view, Preconditions.checkNotNull(appComponent.textFormatter(),
              "Cannot return null from a non-@Nullable component method"));
        }

        @Override
        public void inject(ExplanationUsageCardView view) {
          // This view needs two fields. Both are checked and set, formatter first and localization
          // second.
          ViewMembersInjector.injectHtmlFormatter(view, Preconditions.checkNotNull(appComponent.textFormatter(),
              "Cannot return null from a non-@Nullable component method"));
          ViewMembersInjector.injectLocalizationUtils(view, Preconditions.checkNotNull(appComponent.localizationUtils(),
              "Cannot return null from a non-@Nullable component method"));
        }

        @Override
        public void inject(ClozeTextView view) {
          // ClozeTextView is filled through ClozeTextViewBinder, which gets resourceUtils and the
          // same textFormatter as the card views.
          ClozeTextViewBinder.bindResourceUtils(view, Preconditions.checkNotNull(appComponent.resourceUtils(),
              "Cannot return null from a non-@Nullable component method"));
          ClozeTextViewBinder.bindRenderer(view, Preconditions.checkNotNull(appComponent.textFormatter(),
              "Cannot return null from a non-@Nullable component method"));
        }
      };
    }
  }
}
