package com.galneno.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import account.FeatureFlags;
import account.ServerEnvironment;

import app.auth.UserSessionManager;
import app.resources2.WidgetIds;
import app.di3.AppRoot;
import app.models.AuthStateHolder;
import app.service.ServiceEnvironmentManager;

import com.galneno.data.authentication.AuthenticationApiMapperImpl;
import com.galneno.data.authentication.api.AuthenticationApiProviderImpl;
import com.galneno.data.user.AuthenticationClientImpl;
import com.galneno.gaia.ui.authentication.activity.AuthenticationActivity;
import com.galneno.gaia.ui.user.activity.UserActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import okhttp3.logging.HttpLoggingInterceptor;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The set-up the tests against the stub server share: the stub, the MOCK environment on it, sign-in and waits. */
public final class ScreenTestHost {

    /** The stub server of stubs/server on a free localhost port. */
    public static final class Stub {
        public final int port;
        /** localhost:port, as the MOCK environment's addresses name it. */
        public final String host;
        public Process process;

        Stub(int port) throws Exception {
            this.port = port;
            host = "localhost:" + port;
            process = StubServerApiTest.startStubServer(port);
        }
    }

    private static volatile Throwable crash;

    private ScreenTestHost() {
    }

    public static Stub startStub() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        return new Stub(port);
    }

    public static void stop(Stub stub) {
        if (stub != null) {
            stub.process.destroy();
        }
    }

    /** The address with its localhost:port moved to host. */
    public static String onHost(String url, String host) {
        return url.replaceAll("localhost:[0-9]+", host);
    }

    /** Moves the addresses of the code's MOCK environment (process-wide) to host. */
    public static void pointMockAt(String host) throws IllegalAccessException {
        for (Field field : ServerEnvironment.class.getDeclaredFields()) {
            if (field.getType() == String.class && !Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                String value = (String) field.get(ServerEnvironment.MOCK);
                if (value != null) {
                    field.set(ServerEnvironment.MOCK, onHost(value, host));
                }
            }
        }
    }

    /** MOCK's addresses back to the app's own, for the tests that follow. */
    public static void restoreMock() throws IllegalAccessException {
        pointMockAt("localhost:8080");
    }

    /** The app's environment set to MOCK through its ServiceEnvironmentManager. */
    public static void useMock() {
        AppRoot.Companion.getInstance().getApplicationComponent().getServiceEnvironmentManager()
                .setServiceEnvironment(ServerEnvironment.MOCK, true);
    }

    /** The system's sticky connectivity broadcast, which a device delivers to the app's tracker on registering. */
    public static void connect() throws InterruptedException {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> AppRoot.Companion.getInstance().getApplicationComponent().getConnectivityStatusTracker().isConnected());
    }

    /** MOCK moved to host and chosen, and the app online. */
    public static void useStub(String host) throws Exception {
        pointMockAt(host);
        useMock();
        connect();
    }

    /** Signs the user in as the sign-in screen does, through the app's UserSessionManager. */
    public static void signIn(String user, String password) throws InterruptedException {
        UserSessionManager sessions = AppRoot.Companion.getInstance().getApplicationComponent().getUserSessionManager();
        AuthStateHolder.AuthState[] state = new AuthStateHolder.AuthState[1];
        sessions.observeCourses().subscribe(holder -> state[0] = holder.state);
        sessions.updateCredentials(user, password);
        waitFor(() -> state[0] == AuthStateHolder.AuthState.AUTHENTICATED);
        assertEquals(AuthStateHolder.AuthState.AUTHENTICATED, state[0]);
    }

    /** The launcher as the launcher starts it, with the native form switched on as its debug extra does. */
    public static AuthenticationActivity startLauncher() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        launch.putExtra("DEBUG_USE_NATIVE_LOGIN", true);
        return Robolectric.buildActivity(AuthenticationActivity.class, launch).setup().get();
    }

    /** The home screen opened as the app opens it for a signed-in learner. */
    public static ActivityController<UserActivity> openHome() {
        ActivityController<UserActivity> home = Robolectric.buildActivity(UserActivity.class,
                UserActivity.createIntent(RuntimeEnvironment.getApplication())).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** The app's environment choice, fixed to one environment. */
    public static ServiceEnvironmentManager fixedEnvironment(ServerEnvironment environment) {
        return new ServiceEnvironmentManager() {
            @Override
            public ServerEnvironment getServiceEnvironment() {
                return environment;
            }

            @Override
            public boolean setServiceEnvironment(ServerEnvironment env, boolean persistent) {
                return false;
            }

            @Override
            public void updateUserType(FeatureFlags featureFlags) {
            }

            @Override
            public boolean canChangeServiceEnvironment() {
                return false;
            }
        };
    }

    /** The app's sign-in client on a fixed environment. */
    public static AuthenticationClientImpl authenticationClient(ServerEnvironment environment) {
        ServiceEnvironmentManager environments = fixedEnvironment(environment);
        return new AuthenticationClientImpl(
                new AuthenticationApiProviderImpl(environments, new HttpLoggingInterceptor()).getAuthenticationApi(),
                new AuthenticationApiMapperImpl());
    }

    /** A crash fails the test (failOnCrash): the app's own handler would restart the app by ending this process. */
    public static void catchCrashes() {
        crash = null;
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            error.printStackTrace();
            crash = error;
        });
    }

    public static void failOnCrash() {
        if (crash != null) {
            throw new AssertionError("the app crashed", crash);
        }
    }

    /** Polls the condition, idling the main looper, for at least 30 s (1200 rounds of 25 ms). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Like waitFor, with the main looper's clock moving on by tick each round (media playback, bar animations). */
    public static void waitFor(BooleanSupplier condition, Duration tick) throws InterruptedException {
        for (int i = 0; i < 1200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(tick);
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Like waitFor, with the screen drawn each round as a display draws its frames: the host draws none, and a view
     * that slides by its scroller (the player's drawer) moves only when drawn.
     */
    public static void waitDrawn(Activity activity, BooleanSupplier condition) throws InterruptedException {
        View screen = activity.getWindow().getDecorView();
        Canvas frame = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        waitFor(() -> {
            screen.draw(frame);
            return condition.getAsBoolean();
        }, Duration.ofMillis(25));
        // the frame that shows it (a drawer closed in the last frame still takes a touch as a tap on its shade)
        screen.draw(frame);
    }

    /** Waits for the frame that shows the player's drawer (opened by its Menu button) slid open. */
    public static void waitDrawerOpen(Activity activity) throws InterruptedException {
        DrawerLayout drawer = activity.findViewById(WidgetIds.drawerLayout);
        waitDrawn(activity, () -> drawer.isDrawerOpen(GravityCompat.START));
    }

    /**
     * Once the player's drawer (opened by its Menu button) has slid open, touches its activity map's row at position,
     * and waits for the drawer to slide shut.
     */
    public static void touchDrawerRow(Activity activity, int position) throws InterruptedException {
        DrawerLayout drawer = activity.findViewById(WidgetIds.drawerLayout);
        RecyclerView map = activity.findViewById(com.galneno.R.id.activity_recycler_view);
        waitDrawerOpen(activity);
        touch(boundRow(activity, map, position).itemView.findViewById(com.galneno.R.id.activity_container));
        waitDrawn(activity, () -> !drawer.isDrawerVisible(GravityCompat.START));
    }

    /** Measures and lays the screen out on a phone-sized window. */
    public static void layOut(View screen) {
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
    }

    /** Lays the activity's window out at its display's own size (the test's @Config qualifiers), and idles. */
    public static void layOut(Activity activity) {
        View screen = activity.getWindow().getDecorView();
        DisplayMetrics display = activity.getResources().getDisplayMetrics();
        screen.measure(View.MeasureSpec.makeMeasureSpec(display.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(display.heightPixels, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, display.widthPixels, display.heightPixels);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the screen out on a phone-sized window until the list's row at position is bound. */
    public static RecyclerView.ViewHolder boundRow(View screen, RecyclerView list, int position) throws InterruptedException {
        return boundRow(() -> layOut(screen), list, position);
    }

    /** Lays the activity out at its display's size until the list's row at position is bound. */
    public static RecyclerView.ViewHolder boundRow(Activity activity, RecyclerView list, int position) throws InterruptedException {
        return boundRow(() -> layOut(activity), list, position);
    }

    private static RecyclerView.ViewHolder boundRow(Runnable layOut, RecyclerView list, int position) throws InterruptedException {
        RecyclerView.ViewHolder row = null;
        for (int i = 0; i < 1200 && row == null; i++) {
            list.scrollToPosition(position);
            layOut.run();
            shadowOf(Looper.getMainLooper()).idle();
            // (the window's own layout pass, at its display's size, may have moved the list: laid out again at the test's)
            layOut.run();
            row = list.findViewHolderForAdapterPosition(position);
            if (row == null) {
                Thread.sleep(25);
            }
        }
        assertNotNull("row " + position, row);
        return row;
    }

    /** The texts of the visible text views in the view, added to texts. */
    public static List<String> texts(View view, List<String> texts) {
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    texts(((ViewGroup) view).getChildAt(i), texts);
                }
            }
        }
        return texts;
    }

    /** The first visible view, depth first, whose text passes the test. */
    public static View findText(View view, Predicate<String> shown) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && shown.test(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), shown);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Asserts that the view is shown, not 0 high, and lies whole above its window's bottom. */
    public static void assertWholeInWindow(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        assertTrue(at[1] + " of " + view.getRootView().getHeight(), view.isShown() && view.getHeight() > 0
                && at[1] + view.getHeight() <= view.getRootView().getHeight());
    }

    /**
     * Touches the middle of the view as a finger would, once the learner has read the screen: the touch goes to
     * the window's root, so it reaches whatever is shown there; the view must be shown and not 0 wide or high.
     */
    public static void touch(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        touchAtOnce(view);
    }

    /** Touches the view as touch does, without the learner's read: a tap made while the screen still loads. */
    public static void touchAtOnce(View view) {
        assertTrue("shown: " + view, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
