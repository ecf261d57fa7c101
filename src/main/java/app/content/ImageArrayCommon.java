/*
 * Maps a GraphQL image-array object into an immutable value: a required typename, an optional type
 * and an optional list of images. Each image holds its own typename, type and media URI.
 * ImageArrayCommonMapper reads the top-level strings by index, then maps every list item with one
 * shared ImageMapper. Hash codes and string forms are computed on first use and cached, so the
 * images list passed in should stay unchanged.
 */
package app.content;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;


public class ImageArrayCommon {
  /**
   * Descriptor order matters: 0 is the required __typename, 1 the optional type and 2 the optional
   * images list, matching the indexes the mapper reads.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("images", "images", null, true, Collections.<ResponseField.Condition>emptyList())};

  final String typename;

  final String type;

  final List<Image> images;

  /**
   * Lazily built by toString and then reused; null means it has not been built yet.
   */
  private transient volatile String cachedToString;

  /**
   * Read only after hashCodeComputed is true, since 0 is a possible hash.
   */
  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  public ImageArrayCommon(String typename, String type, List<Image> images) {
    // Only typename is required; type and images may be null, and the list is kept by reference.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.type = type;
    this.images = images;
  }

  public List<Image> getImages() {
    return images;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ImageArrayCommon) {
      ImageArrayCommon that = (ImageArrayCommon) o;
      // Null-aware comparison of all three fields. Images must match one for one in the same
      // order, through Image.equals.
      return ((this.typename.equals(that.typename)) && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))) && ((this.images == null) ? (that.images == null) : this.images.equals(that.images));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      // Multiply by 1000003 then XOR each field's hash in declaration order, with null
      // contributing 0. Example: a value with null type and images gives ((1000003 ^
      // typename.hashCode()) * 1000003) * 1000003.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= (type == null) ? 0 : type.hashCode();
      h *= 1000003;
      h ^= (images == null) ? 0 : images.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  @Override
  public String toString() {
    if (cachedToString == null) {
      cachedToString = "ImageArrayCommon{"
        + "__typename=" + typename + ", "
        + "type=" + type + ", "
        + "images=" + images
        + "}";
    }
    return cachedToString;
  }

  public static class Image {
    /**
     * Three string descriptors: 0 required __typename, 1 optional type and 2 optional media_uri,
     * whose response name differs from the Java field mediaUri.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("media_uri", "media_uri", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String typename;

    final String type;

    final String mediaUri;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only typename is checked; an image with no type or media URI is still accepted.
     */
    public Image(String typename, String type, String mediaUri) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.type = type;
      this.mediaUri = mediaUri;
    }

    public String getMediaUri() {
      return this.mediaUri;
    }

    public String getType() {
      return this.type;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Image) {
        Image that = (Image) o;
        return ((this.typename.equals(that.typename)) && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))) && ((this.mediaUri == null) ? (that.mediaUri == null) : this.mediaUri.equals(that.mediaUri));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (mediaUri == null) ? 0 : mediaUri.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Prints the response name media_uri rather than the Java field name.
        cachedToString = "Image{"
          + "__typename=" + typename + ", "
          + "type=" + type + ", "
          + "media_uri=" + mediaUri
          + "}";
      }
      return cachedToString;
    }

    public static final class ImageMapper implements ResponseFieldMapper<Image> {
      @Override
      public Image map(ResponseReader reader) {
        // Reads the three strings in descriptor order straight from the item's object; Image has
        // no nested objects.
        final String typename = reader.readString(Image.FIELDS[0]);
        final String type = reader.readString(Image.FIELDS[1]);
        final String mediaUri = reader.readString(Image.FIELDS[2]);
        return new Image(typename, type, mediaUri);
      }
    }
  }
  /**
   * Holds one ImageMapper that is reused for every element of the images list.
   */
  public static final class ImageArrayCommonMapper implements ResponseFieldMapper<ImageArrayCommon> {
    final ImageArrayCommon.Image.ImageMapper imageMapper = new Image.ImageMapper();

    @Override
    public ImageArrayCommon map(ResponseReader reader) {
      final String typename = reader.readString(ImageArrayCommon.FIELDS[0]);
      final String type = reader.readString(ImageArrayCommon.FIELDS[1]);
      // Each element is read as an object and mapped in order, so the list mirrors the response's
      // order.
      final List<ImageArrayCommon.Image> images = reader.readList(FIELDS[2], new ResponseReader.ListReader<ImageArrayCommon.Image>() {
        @Override
        public ImageArrayCommon.Image read(ResponseReader.ListItemReader reader) {
          return reader.readObject(new ResponseReader.ObjectReader<ImageArrayCommon.Image>() {
            @Override
            public ImageArrayCommon.Image read(ResponseReader reader) {
              return imageMapper.map(reader);
            }
          });
        }
      });
      // Only typename is enforced by the constructor; type and images pass through as read,
      // including null.
      return new ImageArrayCommon(typename, type, images);
    }
  }
}
