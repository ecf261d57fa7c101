/*
 * Shows a document step as a RecyclerView list with an optional heading row followed by one row
 * per image. setDocument rebuilds the items from the step's learning-language heading and the
 * given bitmaps, then refreshes the whole list. getItemViewType maps each item to a heading or
 * image type, onCreateViewHolder inflates the matching layout, and onBindViewHolder reads the item
 * back through the getter for that kind. The item list is replaced as a whole, never edited in
 * place.
 */
package app.activity;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LayoutIds;
import app.resources2.WidgetIds;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.domain.model.activity.DemonstrationActivityStepModel;
import com.galneno.gaia.ui.view.FontChangingTextView;

import java.util.ArrayList;
import java.util.List;

public final class DocumentItemAdapter extends RecyclerView.Adapter<DocumentItemAdapter.DocumentViewHolder> {

  /**
   * View type for the heading row; onCreateViewHolder treats every other value as an image row.
   */
  private static final int TYPE_HEADING = 0;
  /**
   * Holds no members.
   */
  public static final Companion Companion = new Companion(null);
  private static final int TYPE_IMAGE = 1;

  @NonNull
  private final LayoutInflater layoutInflater;
  @NonNull
  private final LocalizationUtils localizationUtils;
  @NonNull
  private List<DocumentItem> items = kotlin.collections.CollectionsKt.emptyList();
  private DemonstrationActivityStepModel documentActivityStepModel;

  public DocumentItemAdapter(@NonNull LayoutInflater layoutInflater, @NonNull LocalizationUtils localizationUtils) {
    super();
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localizationUtils, "localizationUtils");
    this.layoutInflater = layoutInflater;
    this.localizationUtils = localizationUtils;
  }

  private final String getHeading(int position) {
    // Valid only where the item at position is a heading; any other item throws
    // ClassCastException.
    return ((DocumentItem.HeadingItem) this.items.get(position)).getText();
  }

  private final Bitmap getImage(int position) {
    // Valid only where the item at position is an image row; a heading throws ClassCastException.
    return ((DocumentItem.ImageItem) this.items.get(position)).getImage();
  }

  public final boolean hasHeadingFirst() {
    // False for an empty list, since firstOrNull yields null, and false for a list that starts
    // with an image.
    return kotlin.collections.CollectionsKt.firstOrNull(this.items) instanceof DocumentItem.HeadingItem;
  }

  @Override
  public int getItemCount() {
    return this.items.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Only HeadingItem and ImageItem extend DocumentItem here, so the exception branch is reached
    // only by some other subclass.
    DocumentItem item = this.items.get(position);
    int viewType;
    if (item instanceof DocumentItem.HeadingItem) {
      viewType = TYPE_HEADING;
    } else {
      if (!(item instanceof DocumentItem.ImageItem)) {
        throw new kotlin.NoWhenBranchMatchedException();
      }

      viewType = TYPE_IMAGE;
    }

    return viewType;
  }

  @Override
  public void onBindViewHolder(@NonNull DocumentViewHolder holder, int position) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
    // The holder type, chosen in onCreateViewHolder from getItemViewType, decides which getter
    // reads the item, which keeps each cast matched to its row.
    if (holder instanceof HeadingViewHolder) {
      ((HeadingViewHolder) holder).bind(this.getHeading(position));
    } else if (holder instanceof ImageViewHolder) {
      ((ImageViewHolder) holder).bind(this.getImage(position));
    }

  }

  @NonNull
  @Override
  public DocumentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
    return viewType == TYPE_HEADING ? createHeadingHolder(this, parent) : createImageHolder(this, parent);
  }

  public final void setDocument(@NonNull DemonstrationActivityStepModel documentActivityStepModel, @NonNull List<Bitmap> images) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(documentActivityStepModel, "documentActivityStepModel");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(images, "images");
    this.documentActivityStepModel = documentActivityStepModel;
    // Builds rows in display order: a heading from the learning-language text when it is not null,
    // then one image row per bitmap in the given order. With a heading and two bitmaps the list is
    // [heading, image, image]; with a null heading it is [image, image]. notifyDataSetChanged then
    // redraws every row.
    ArrayList items = new ArrayList<>();
    String heading = localizationUtils.getTextForLearningLanguage(documentActivityStepModel.getLocalizedHeadings());
    if (heading != null) {
      items.add(new DocumentItem.HeadingItem(heading));
    }
    for (Bitmap image : images) {
      items.add(new DocumentItem.ImageItem(image));
    }
    this.items = items;
    notifyDataSetChanged();
  }

  /**
   * Static and given the adapter explicitly. It inflates without attaching, so the RecyclerView
   * adds the row itself.
   */
  private static final DocumentViewHolder createHeadingHolder(DocumentItemAdapter adapter, ViewGroup parent) {
    View view = adapter.layoutInflater.inflate(LayoutIds.documentHeadingItem, parent, false);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "view");
    return new HeadingViewHolder(view);
  }

  private static final DocumentViewHolder createImageHolder(DocumentItemAdapter adapter, ViewGroup parent) {
    View view = adapter.layoutInflater.inflate(LayoutIds.documentImageItem, parent, false);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "view");
    return new ImageViewHolder(view);
  }

  /**
   * Base of the two row kinds. Its private constructor, reached only through the marker
   * constructor, keeps subclasses inside this adapter.
   */
  private abstract static class DocumentItem {

    private DocumentItem() {
    }

    public DocumentItem(kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
      this();
    }

    public static final class ImageItem extends DocumentItem {

      @NonNull
      private final Bitmap image;

      @NonNull
      public final Bitmap getImage() {
        return this.image;
      }

      public ImageItem(@NonNull Bitmap image) {
        super((kotlin.jvm.internal.DefaultConstructorMarker) null);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(image, "image");
        this.image = image;
      }

      @Override
      public boolean equals(@Nullable Object o) {
        // Equal when it is the same object, or another ImageItem whose bitmap is equal through
        // Intrinsics.areEqual, which uses Bitmap.equals.
        if (this != o) {
          if (!(o instanceof DocumentItem.ImageItem)) {
            return false;
          }

          DocumentItem.ImageItem other = (DocumentItem.ImageItem) o;
          if (!kotlin.jvm.internal.Intrinsics.areEqual(this.image, other.image)) {
            return false;
          }
        }

        return true;
      }

      @Override
      public int hashCode() {
        return this.image.hashCode();
      }

      @NonNull
      @Override
      public String toString() {
        return "DocumentItem(image=" + this.image + ")";
      }
    }

    public static final class HeadingItem extends DocumentItem {

      @NonNull
      private final String text;

      @NonNull
      public final String getText() {
        return this.text;
      }

      public HeadingItem(@NonNull String text) {
        super((kotlin.jvm.internal.DefaultConstructorMarker) null);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
      }

      @Override
      public boolean equals(@Nullable Object o) {
        // Equal when it is the same object or another HeadingItem with equal text, so two headings
        // with the same string compare equal.
        if (this != o) {
          if (!(o instanceof DocumentItem.HeadingItem)) {
            return false;
          }

          DocumentItem.HeadingItem other = (DocumentItem.HeadingItem) o;
          if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, other.text)) {
            return false;
          }
        }

        return true;
      }

      @Override
      public int hashCode() {
        return this.text.hashCode();
      }

      @NonNull
      @Override
      public String toString() {
        return "HeadingItem(text=" + this.text + ")";
      }
    }
  }

  public static final class HeadingViewHolder extends DocumentViewHolder {

    public HeadingViewHolder(@NonNull View itemView) {
      super(itemView);
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemView, "itemView");
    }

    /**
     * Looks up the text view by id on every bind rather than keeping it.
     */
    public final void bind(@NonNull String heading) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(heading, "heading");
      ((FontChangingTextView) this.itemView.findViewById(WidgetIds.headingText)).setText((CharSequence) heading);
    }
  }

  public static final class ImageViewHolder extends DocumentViewHolder {

    public ImageViewHolder(@NonNull View itemView) {
      super(itemView);
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemView, "itemView");
    }

    /**
     * Looks up the image view by id on every bind rather than keeping it.
     */
    public final void bind(@NonNull Bitmap image) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(image, "image");
      ((ImageView) this.itemView.findViewById(WidgetIds.documentImage)).setImageBitmap(image);
    }
  }

  /**
   * Common base so the adapter can be typed over both holder kinds.
   */
  public abstract static class DocumentViewHolder extends RecyclerView.ViewHolder {

    public DocumentViewHolder(@NonNull View itemView) {
      super(itemView);
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemView, "itemView");
    }
  }

  public static final class Companion {

    private Companion() {
    }

    public Companion(kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
      this();
    }
  }
}
