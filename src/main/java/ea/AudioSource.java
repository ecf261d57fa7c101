/*
 * Immutable pairing of a name and raw audio bytes; EMPTY stands for no source loaded.
 */
package ea;

public final class AudioSource {

    public static final AudioSource EMPTY = new AudioSource("", "".getBytes());

    public final String name;
    public final byte[] data;

    public AudioSource(final String name,
                       final byte[] data) {
        this.name = name;
        this.data = data;
    }
}
