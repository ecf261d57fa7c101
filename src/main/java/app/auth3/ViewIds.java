package app.auth3;

/** view ids (the generated com.galneno.R.id values) of the authentication screens under the names the code uses. */
public final class ViewIds {
    public static final int TOOLBAR = com.galneno.R.id.toolbar;
    public static final int MAIN_AUTH_VIEW = com.galneno.R.id.main_auth_view;
    public static final int SSO_AUTH_VIEW = com.galneno.R.id.sso_auth_view;
    public static final int WEB_VIEW = com.galneno.R.id.web_view;
    public static final int PROGRESS_VIEW = com.galneno.R.id.progress_view;
    public static final int SUPPORT_TRIGGER = com.galneno.R.id.support_trigger;
}
