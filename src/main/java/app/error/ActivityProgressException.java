package app.error;

/**
 * Progress for an activity or sequence that its course's progress description does not list.
 */
public final class ActivityProgressException extends Exception {

  public ActivityProgressException(String message) {
    super(message);
  }
}
