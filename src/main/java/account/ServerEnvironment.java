/*
 * Named sets of endpoint URLs for each backend environment, exposed as five shared constants.
 * fromName finds a constant by its exact name through getAll. Every field is fixed at construction
 * except the media handler URL. setUseChinaMediaHandler overwrites that URL on the shared
 * constant, so every holder of that instance sees the new value.
 */
package account;

import java.util.Arrays;
import java.util.List;
import com.annimon.stream.Stream;

public final class ServerEnvironment {
    /**
     * Arguments follow the constructor order: name, main server, GraphQL, assets, lotus assets,
     * resources data, media handler, progress tracker, EULA, privacy, terms, forgot password,
     * login. The name string is the key that fromName matches.
     */
    public static final ServerEnvironment DEV = new ServerEnvironment("dev", "https://gaia-server-dev.dev.langcourse.example/", "https://gaia-server-dev.dev.langcourse.example/graphql", "https://biblio-assets.langcourse.example/assets/", "https://resources-dev.dev.langcourse.example/rs3/content/LotusAssets/data/", "https://resources-dev.dev.langcourse.example/rs3/content/data/", "https://ms5001.stg.langcourse.example/MediumHandler.ashx", "https://gaia-progress-tracker-dev.dev.langcourse.example", "https://langcourse.example/rseula.html", "https://www.langcourse.example/interactiveproductprivacy", "https://www.langcourse.example/termsonline", "https://login-dev.dev.langcourse.example/#/forgot-password", "https://login-dev.dev.langcourse.example/#/login");
    public static final ServerEnvironment MOCK = new ServerEnvironment("mock", "http://localhost:8080/", "http://localhost:8080/graphql", "http://localhost:8080/assets/", "http://localhost:8080/rs3/content/LotusAssets/data/", "http://localhost:8080/rs3/content/data/", "http://localhost:8080/MediumHandler.ashx", "http://localhost:8080", "https://langcourse.example/rseula.html", "https://www.langcourse.example/interactiveproductprivacy", "https://www.langcourse.example/termsonline", "https://login-dev.dev.langcourse.example/#/forgot-password", "https://login-dev.dev.langcourse.example/#/login");
    public static final ServerEnvironment PRODUCTION = new ServerEnvironment("production", "https://gaia-server.langcourse.example", "https://gaia-server.langcourse.example/graphql", "https://biblio-assets.langcourse.example/assets/", "https://resources.langcourse.example/rs3/content/LotusAssets/data/", "https://resources.langcourse.example/rs3/content/data/", "https://ms5001.langcourse.example/MediumHandler.ashx", "https://gaia-progress-tracker.langcourse.example", "https://langcourse.example/rseula.html", "https://www.langcourse.example/interactiveproductprivacy", "https://www.langcourse.example/termsonline", "https://login.langcourse.example/#/forgot-password", "https://login.langcourse.example/#/login");
    public static final ServerEnvironment QA3 = new ServerEnvironment("qa3", "https://gaia-server-qa3.dev.langcourse.example", "https://gaia-server-qa3.dev.langcourse.example/graphql", "https://biblio-assets.langcourse.example/assets/", "https://resources-dev.dev.langcourse.example/rs3/content/LotusAssets/data/", "https://resources-dev.dev.langcourse.example/rs3/content/data/", "https://ms5001.langcourse.example/MediumHandler.ashx", "https://gaia-progress-tracker-qa4.dev.langcourse.example", "https://langcourse.example/rseula.html", "https://www.langcourse.example/interactiveproductprivacy", "https://www.langcourse.example/termsonline", "https://login-qa3.dev.langcourse.example/#/forgot-password", "https://login-qa3.dev.langcourse.example/#/login");
    public static final ServerEnvironment STAGING = new ServerEnvironment("staging", "https://gaia-server-qa4.dev.langcourse.example", "https://gaia-server-qa4.dev.langcourse.example/graphql", "https://biblio-assets.langcourse.example/assets/", "https://resources-dev.dev.langcourse.example/rs3/content/LotusAssets/data/", "https://resources-dev.dev.langcourse.example/rs3/content/data/", "https://ms5001.langcourse.example/MediumHandler.ashx", "https://gaia-progress-tracker-qa4.dev.langcourse.example", "https://langcourse.example/rseula.html", "https://www.langcourse.example/interactiveproductprivacy", "https://www.langcourse.example/termsonline", "https://login-qa4.dev.langcourse.example/#/forgot-password", "https://login-qa4.dev.langcourse.example/#/login");
    public final String assetsUrl;
    public final String eulaUrl;
    public final String forgotPasswordUrl;
    public final String gaiaServerUrl;
    public final String graphQlUrl;
    public final String loginUrl;
    public final String lotusAssetsUrl;
    public final String name;
    /**
     * Not final, unlike the other fields, because setUseChinaMediaHandler replaces it; read it
     * through getMediaHandlerUrl.
     */
    private String mediaHandlerUrl;
    public final String privacyUrl;
    public final String progressTrackerUrl;
    public final String resourcesDataUrl;
    public final String termsUrl;

    private ServerEnvironment(String name, String gaiaServerUrl, String graphQlUrl, String assetsUrl, String lotusAssetsUrl, String resourcesDataUrl, String mediaHandlerUrl, String progressTrackerUrl, String eulaUrl, String privacyUrl, String termsUrl, String forgotPasswordUrl, String loginUrl) {
        this.name = name;
        this.gaiaServerUrl = gaiaServerUrl;
        this.graphQlUrl = graphQlUrl;
        this.assetsUrl = assetsUrl;
        this.lotusAssetsUrl = lotusAssetsUrl;
        this.resourcesDataUrl = resourcesDataUrl;
        this.mediaHandlerUrl = mediaHandlerUrl;
        this.progressTrackerUrl = progressTrackerUrl;
        this.eulaUrl = eulaUrl;
        this.privacyUrl = privacyUrl;
        this.termsUrl = termsUrl;
        this.forgotPasswordUrl = forgotPasswordUrl;
        this.loginUrl = loginUrl;
    }

    /**
     * Scans getAll in order and returns the first constant whose name equals the argument exactly,
     * case included: "qa3" gives QA3, but "QA3" matches nothing. If nothing matches, including a
     * null name, the stream is empty and get() throws NoSuchElementException.
     */
    public static ServerEnvironment fromName(String name) {
        return Stream.of(getAll()).filter(env -> matchesName(name, env)).findFirst().get();
    }

    /**
     * Builds a new fixed-size list on each call, in the order PRODUCTION, DEV, STAGING, QA3, MOCK.
     * The elements are the shared constants themselves, so a change to one is seen everywhere.
     */
    public static List<ServerEnvironment> getAll() {
        return Arrays.asList(new ServerEnvironment[]{PRODUCTION, DEV, STAGING, QA3, MOCK});
    }

    /**
     * Calls equals on the environment's own name, which every constant sets, so a null argument
     * just returns false.
     */
    private static boolean matchesName(String name, ServerEnvironment env) {
        return env.name.equals(name);
    }

    public String getMediaHandlerUrl() {
        return this.mediaHandlerUrl;
    }

    /**
     * Chooses one of two fixed endpoints and replaces the current value. Passing false sets the
     * endpoint that PRODUCTION, QA3 and STAGING start with. That differs from the starting value
     * of DEV and MOCK, so turning the option on and back off leaves those two with a different URL
     * than before. The change applies to the shared instance until the next call.
     */
    public void setUseChinaMediaHandler(boolean useChinaMediaHandler) {
        String str;
        if (useChinaMediaHandler) {
            str = "https://ms4001.langcourse-cn.example/MediumHandler.ashx";
        } else {
            str = "https://ms5001.langcourse.example/MediumHandler.ashx";
        }
        this.mediaHandlerUrl = str;
    }
}
