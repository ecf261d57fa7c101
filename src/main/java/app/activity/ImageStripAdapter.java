/*
 * Shows bitmaps as a strip through ListAdapter, which diffs each submitted list against the
 * previous one using the callback given in the constructor. Each row holder binds one bitmap to an
 * image view that it looks up once and then reuses.
 */
package app.activity;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LayoutIds;
import app.resources2.WidgetIds;

public final class ImageStripAdapter extends ListAdapter<Bitmap, ImageStripAdapter.ImageStripViewHolder> {

  @NonNull
  private final LayoutInflater layoutInflater;

  /**
   * {@inheritDoc}
   */
  @Override
  public void onBindViewHolder(ImageStripViewHolder holder, int position) {
    Bitmap bitmap = getItem(position);
    holder.bind(bitmap);
  }

  /**
   * {@inheritDoc}
   */
  @NonNull
  @Override
  public ImageStripViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    final View view = layoutInflater.inflate(LayoutIds.stripImageItem, parent, false);
    return new ImageStripViewHolder(view);
  }

  public ImageStripAdapter(@NonNull LayoutInflater layoutInflater) {
    // Both checks use Bitmap.sameAs, so two distinct bitmaps with the same dimensions, config and
    // pixel data count as the same item with the same contents, and no rebind is triggered for
    // them.
    super(new DiffUtil.ItemCallback<Bitmap>() {
      @Override
      public boolean areItemsTheSame(@NonNull Bitmap oldItem, @NonNull Bitmap newItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.sameAs(newItem);
      }

      @Override
      public boolean areContentsTheSame(@NonNull Bitmap oldItem, @NonNull Bitmap newItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.sameAs(newItem);
      }
    });

    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
    this.layoutInflater = layoutInflater;
  }


  /**
   * Declared as an inner class, so each holder also keeps a reference to its adapter instance.
   */
  public final class ImageStripViewHolder extends RecyclerView.ViewHolder {

    @NonNull
    private final kotlin.Lazy imageView$delegate;

    @NonNull
    private ImageView getImageView() {
      return (ImageView) this.imageView$delegate.getValue();
    }

    public final void bind(@NonNull Bitmap bitmap) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bitmap, "bitmap");
      this.getImageView().setImageBitmap(bitmap);
    }

    public ImageStripViewHolder(@NonNull View view) {
      super(view);
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
      // Looks up the image view on first access.
      final class ImageStripAdapter$ImageStripViewHolder$imageView$2 extends kotlin.jvm.internal.Lambda<ImageView>
          implements kotlin.jvm.functions.Function0<ImageView> {
        ImageStripAdapter$ImageStripViewHolder$imageView$2() {
          super(0);
        }

        @Override
        public final ImageView invoke() {
          return (ImageView) ImageStripViewHolder.this.itemView.findViewById(WidgetIds.stripImage);
        }
      }

      // Kotlin's lazy runs the findViewById lookup once, on the first getImageView call from bind,
      // and returns the stored view after that.
      this.imageView$delegate = kotlin.LazyKt.lazy(new ImageStripAdapter$ImageStripViewHolder$imageView$2());
    }
  }
}
