/*
 * Immutable wrapper around one bookmark string, with equality and hashing based on that string.
 * One shared instance holding the empty string is built in the static initializer and handed out
 * by both getEmpty methods. A separately built BookmarkModel("") equals it but is a different
 * object, so callers should compare with equals rather than by reference.
 */
package app.progress6;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BookmarkModel {
   private final String bookmark;
   private static final BookmarkModel EMPTY;
   public static final BookmarkModel.Companion Companion = new BookmarkModel.Companion((DefaultConstructorMarker)null);

   public BookmarkModel(String bookmark) {
      Intrinsics.checkNotNullParameter(bookmark, "bookmark");
      this.bookmark = bookmark;
   }

   /**
    * Returns the same instance on every call.
    */
   public static final BookmarkModel getEmpty() {
      return EMPTY;
   }

   public final String getBookmark() {
      return this.bookmark;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof BookmarkModel) {
            BookmarkModel that = (BookmarkModel)other;
            if (Intrinsics.areEqual(this.bookmark, that.bookmark)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      String bookmark = this.bookmark;
      return bookmark != null ? bookmark.hashCode() : 0;
   }

   public String toString() {
      return "BookmarkModel(bookmark=" + this.bookmark + ")";
   }

   static {
      // Built once, when the class initializes, so every getEmpty caller shares this instance.
      BookmarkModel empty = new BookmarkModel("");
      EMPTY = empty;
   }

   public static final class Companion {
      public final BookmarkModel getEmpty() {
         return BookmarkModel.getEmpty();
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
