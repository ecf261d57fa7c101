/*
 * Creates DeepLinkProvider instances; the fragment-based implementation may return null.
 */
package navigation;

public interface DeepLinkProviderFactory {

    DeepLinkProvider get();
}
