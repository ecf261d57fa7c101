package swf;

/**
 * A tag read from an SWF stream by its own constructor (see swf.sound).
 */
public interface Tag extends SwfTag {
}
