/*
 * Loads an audio source into a player, returning whether loading succeeded.
 */
package ea;

public interface MediaDataVerifier {
    boolean writeAndVerify(Player player, AudioSource audioSource);
}
