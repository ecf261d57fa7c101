package app.voice;

/**
 * Denotes voice gender.
 */
public enum Gender {
    /**
     * Each value maps one to one onto a speech voice type.
     */
    MALE,
    FEMALE,
}
