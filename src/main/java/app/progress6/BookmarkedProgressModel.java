/*
 * Immutable result holder that bundles a list of ProgressModel records with a BookmarkModel and a
 * hasMore flag. It compares and hashes by all three values and performs no paging or fetching
 * itself.
 */
package app.progress6;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BookmarkedProgressModel {
   private final boolean hasMore;
   private final BookmarkModel bookmarkModel;
   private final List<ProgressModel> progress;
   public static final BookmarkedProgressModel.Companion Companion = new BookmarkedProgressModel.Companion((DefaultConstructorMarker)null);

   /**
    * The list is stored as passed. If a caller still holds it and changes it, the change shows
    * through getProgress and alters equals and hashCode results.
    */
   public BookmarkedProgressModel(boolean hasMore, BookmarkModel bookmarkModel, List<ProgressModel> progress) {
      Intrinsics.checkNotNullParameter(bookmarkModel, "bookmarkModel");
      Intrinsics.checkNotNullParameter(progress, "progress");
      this.hasMore = hasMore;
      this.bookmarkModel = bookmarkModel;
      this.progress = progress;
   }

   public final BookmarkModel getBookmarkModel() {
      return this.bookmarkModel;
   }

   public final boolean getHasMore() {
      return this.hasMore;
   }

   public final List<ProgressModel> getProgress() {
      return this.progress;
   }

   /**
    * List equality is element by element in order, so the same records in a different order make
    * two instances unequal.
    */
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof BookmarkedProgressModel) {
            BookmarkedProgressModel that = (BookmarkedProgressModel)other;
            if (this.hasMore == that.hasMore && Intrinsics.areEqual(this.bookmarkModel, that.bookmarkModel) && Intrinsics.areEqual(this.progress, that.progress)) {
               return true;
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   public int hashCode() {
      // hasMore seeds the hash as 1 or 0 before the bookmark and list hashes are folded in with
      // multiplier 31.
      int result = this.hasMore ? 1 : 0;
      BookmarkModel bookmarkModel = this.bookmarkModel;
      result = result * 31 + (bookmarkModel != null ? bookmarkModel.hashCode() : 0);
      List<ProgressModel> progress = this.progress;
      return result * 31 + (progress != null ? progress.hashCode() : 0);
   }

   public String toString() {
      return "BookmarkedProgressModel(hasMore=" + this.hasMore + ", bookmarkModel=" + this.bookmarkModel + ", progress=" + this.progress + ")";
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
