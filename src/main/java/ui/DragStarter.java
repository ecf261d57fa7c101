package ui;

import androidx.recyclerview.widget.RecyclerView;

/** Starts dragging a list item, for lists the learner reorders. */
public interface DragStarter {
    void startDrag(RecyclerView.ViewHolder viewHolder);
}
