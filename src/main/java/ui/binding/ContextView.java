package ui.binding;

import android.content.Context;

/**
 * View contract that gives presenters a Context.
 */
public interface ContextView {

    Context getContext();
}
