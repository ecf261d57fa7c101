package app.auth3;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Resizes an activity's content view when the soft keyboard changes the visible area of the window.
 */
public class WindowResizeWorkaround {

    private View contentView;
    private int lastVisibleHeight;
    private FrameLayout.LayoutParams contentLayoutParams;

    /**
     * The content frame must have at least one child. Its first child is the view that gets
     * resized, and its layout params must be FrameLayout params.
     */
    private WindowResizeWorkaround(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);

        // The listener holds this object, so the view tree keeps it alive and attach() need not
        // store it.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeContent();
            }
        });

        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    /**
     * Attaches a {@link WindowResizeWorkaround} to the given activity.
     */
    public static void attach(Activity activity) {
        new WindowResizeWorkaround(activity);
    }

    /**
     * @return the height of the visible area of the screen.
     */
    private int computeVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }

    /**
     * Resizes the content view to accommodate for the currently visible area of the screen.
     */
    private void possiblyResizeContent() {
        int currentVisibleHeight = computeVisibleHeight();

        // lastVisibleHeight starts at 0, so the first layout with a nonzero visible height always
        // resizes. After that, layouts resize only when the visible height changes.
        if (currentVisibleHeight != lastVisibleHeight) {
            int screenHeight = contentView.getRootView().getHeight();

            // Assume the keyboard is taller than 25% of the screen.
            int heightDifference = screenHeight - currentVisibleHeight;
            // Example: screen 2000 and visible 1200 give a difference of 800, which is over 500,
            // so the height becomes 1200.
            if (heightDifference > (screenHeight / 4)) {
                // Keyboard probably just became visible
                contentLayoutParams.height = screenHeight - heightDifference;
            } else {
                // Keyboard probably just became hidden
                contentLayoutParams.height = screenHeight;
            }

            // Without this the new height stays unapplied until some other layout pass.
            contentView.requestLayout();

            lastVisibleHeight = currentVisibleHeight;
        }
    }
}
