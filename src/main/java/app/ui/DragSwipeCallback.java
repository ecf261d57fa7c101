/*
 * ItemTouchHelper callback that lets rows be dragged to reorder them but never swiped, and never
 * starts a drag on long press, so a drag must be begun through ItemTouchHelper.startDrag. Only
 * view holders that implement Swipeable and report true get the configured drag flags and accept
 * drops. Each accepted move, each selection and each end of an interaction is passed on to an
 * ItemMoveListener. The companion exposes preset direction masks.
 */
package app.ui;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class DragSwipeCallback extends ItemTouchHelper.Callback {
  private final DragSwipeCallback.ItemMoveListener moveListener;
  private final int dragFlags;
  /**
   * Masks built from ItemTouchHelper's direction bits (UP 1, DOWN 2, LEFT 4, RIGHT 8): 3 is
   * vertical, 12 is horizontal and 15 is all four.
   */
  private static final int DRAG_DIRECTIONS = 3;
  private static final int HORIZONTAL_DIRECTIONS = 12;
  private static final int SWIPE_DIRECTIONS = 15;
  public static final DragSwipeCallback.DirectionProvider companion;

  @Override
  public void clearView(RecyclerView recyclerView, ViewHolder viewHolder) {
    super.clearView(recyclerView, viewHolder);
    this.moveListener.onItemCleared(viewHolder);
  }

  @Override
  public boolean isLongPressDragEnabled() {
    return false;
  }

  @Override
  public boolean isItemViewSwipeEnabled() {
    return false;
  }

  @Override
  public int getMovementFlags(RecyclerView recyclerView, ViewHolder viewHolder) {
    // Swipe flags are always 0; holders that are not Swipeable, or that report false, get no
    // movement at all.
    return viewHolder instanceof DragSwipeCallback.Swipeable && ((DragSwipeCallback.Swipeable)viewHolder).isSwipeable() ? ItemTouchHelper.Callback.makeMovementFlags(this.dragFlags, 0) : ItemTouchHelper.Callback.makeMovementFlags(0, 0);
  }

  @Override
  public boolean onMove(RecyclerView recyclerView, ViewHolder viewHolder, ViewHolder target) {
    if (target instanceof DragSwipeCallback.Swipeable && ((DragSwipeCallback.Swipeable)target).isSwipeable()) {
      int fromPosition = viewHolder.getAdapterPosition();
      int toPosition = target.getAdapterPosition();
      // -1 is RecyclerView.NO_POSITION; a move involving it is refused, so the listener only
      // receives real adapter positions.
      if (fromPosition != -1 && toPosition != -1) {
        this.moveListener.onItemMoved(fromPosition, toPosition);
        // Returning true tells ItemTouchHelper that the move was applied.
        return true;
      }
    }

    return false;
  }

  @Override
  public void onSwiped(ViewHolder viewHolder, int direction) {
  }

  @Override
  public void onSelectedChanged(ViewHolder viewHolder, int actionState) {
    // State 0 is ACTION_STATE_IDLE, in which the holder is null, so the listener hears only about
    // the start of a drag and not its end, which clearView reports.
    if (actionState != 0) {
      if (viewHolder != null) {
        this.moveListener.onItemSelected(viewHolder);
      }
    }

    super.onSelectedChanged(viewHolder, actionState);
  }

  public DragSwipeCallback(DragSwipeCallback.ItemMoveListener moveListener, int dragFlags) {
    super();
    this.moveListener = moveListener;
    this.dragFlags = dragFlags;
  }

  static {
    companion = new DragSwipeCallback.DirectionProvider();
  }

  public static interface Swipeable {
    boolean isSwipeable();
  }

  public interface ItemMoveListener {
    void onItemSelected(ViewHolder viewHolder);

    void onItemMoved(int fromPosition, int toPosition);

    void onItemCleared(ViewHolder viewHolder);
  }

  public static final class DirectionProvider {
    public final int getSwipeDirections() {
      return SWIPE_DIRECTIONS;
    }

    public final int getDragDirections() {
      return DRAG_DIRECTIONS;
    }

    private DirectionProvider() {
    }
  }
}
