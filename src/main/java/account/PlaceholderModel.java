package account;

/**
 * Value handed out where a user profile load completes; it carries only a label.
 */
public final class PlaceholderModel {
    public final String value;

    public PlaceholderModel(String value) {
        this.value = value;
    }
}
