package swf;

/**
 * A tag of an SWF movie, as SwfReader.getTags lists them.
 */
public interface SwfTag {
}
