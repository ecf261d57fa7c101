package app.account;

/**
 * A tracker state that names the course it belongs to.
 */
public interface Identified {
    String getId();
}
