package appupdate.core;

/**
 * Where the in-app update check stands. NoUpdate: nothing known yet, or nothing left to do; UpToDate: the check found no
 * update to install; Failed: the check could not run; UpdateRequired: a required update was left
 * unfinished; DeepLink: the sign-in selection is to be opened.
 */
public abstract class AppUpdateState {
    private AppUpdateState() {
    }

    public static final class NoUpdate extends AppUpdateState {
        public static final NoUpdate INSTANCE = new NoUpdate();
    }

    public static final class UpToDate extends AppUpdateState {
        public static final UpToDate INSTANCE = new UpToDate();
    }

    public static final class Failed extends AppUpdateState {
        public static final Failed INSTANCE = new Failed();
    }

    public static final class UpdateRequired extends AppUpdateState {
        public static final UpdateRequired INSTANCE = new UpdateRequired();
    }

    public static final class DeepLink extends AppUpdateState {
        public static final DeepLink INSTANCE = new DeepLink();
    }
}
