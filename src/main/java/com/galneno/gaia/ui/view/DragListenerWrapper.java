package com.galneno.gaia.ui.view;

import android.view.DragEvent;
import android.view.View;

/**
 * Turns the drag events a drop target receives into the listener's calls: a drag starting asks for
 * the secondary action, a drop reports the dragged view (the drag's local state) and the target,
 * and the drag ending asks for the primary action.
 */
public final class DragListenerWrapper implements View.OnDragListener {
    private final ViewEventListener listener;

    public DragListenerWrapper(ViewEventListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onDrag(View target, DragEvent event) {
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                listener.onSecondaryAction();
                return true;
            case DragEvent.ACTION_DROP:
                if (event.getLocalState() instanceof View) {
                    listener.onTransition((View) event.getLocalState(), target);
                }
                return true;
            case DragEvent.ACTION_DRAG_ENDED:
                listener.onPrimaryAction();
                return true;
            default:
                return true;
        }
    }
}
