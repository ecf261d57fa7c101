package settings;

/** A link row of the profile screen: its title and the address it opens. */
public final class ProfileItem {
    public final String title;
    public final String value;

    public ProfileItem(String title, String value) {
        this.title = title;
        this.value = value;
    }
}
