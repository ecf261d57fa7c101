/*
 * Builds what a step presenter in the player needs, for tests: an ActivityModel parsed by the
 * app's own parser from a JSON file under stubs/server/data/courses, a SequenceActivityContract
 * proxy that records the step states and step openings sent to it, and proxies of service
 * interfaces that answer with empty values. The constructor reads and parses the file first, so
 * activity, sequence and contract are set before lessonService, getActivity or arguments are
 * called. Every proxy falls back to emptyValue, which in turn builds further inert proxies for
 * interface return types.
 */
package com.galneno.gaia.ui.player.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import org.robolectric.RuntimeEnvironment;

import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.data.util.resource.ResourceUtilsImpl;

import activity.player.ActivityStepState;
import activity.player.SequenceActivityContract;
import app.course.GetActivity;
import app.course.IsNotQaEnvironment;
import app.sequence.model.SequenceIdentifierModel;
import app.service.LessonService;
import app.service.ServiceEnvironmentManager;

import com.galneno.data.activity.ActivityParserImpl;
import com.galneno.data.activity.subtype.ActivitySubtypeParserFactoryImpl;
import com.galneno.domain.model.activity.ActivityModel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import rx.Completable;
import rx.Observable;
import rx.Single;
import rx.Subscription;
import rx.subscriptions.Subscriptions;

import account.FeatureFlags;
import account.ServerEnvironment;

/**
 * What a step presenter is attached to in the player: the lesson's activity (parsed by the app's
 * parser from the stub server's data), the sequence coordinator (which records the step states it
 * is told and the steps it is asked to open) and inert stand-ins for the services a step does not use here.
 */
final class StepPresenterHarness {
    static final String COURSE = "course-es-a1";

    final SequenceIdentifierModel sequence;
    final ActivityModel<?> activity;
    /**
     * Filled in call order by the contract proxy; lastState reads the newest entry and throws if
     * no state was ever set.
     */
    final List<ActivityStepState> states = new ArrayList<>();
    /**
     * Each entry joins openActivity's first two arguments with a colon, so a call with a and b
     * records "a:b".
     */
    final List<String> openedSteps = new ArrayList<>();
    final SequenceActivityContract contract;

    StepPresenterHarness(String sequenceId, String activityFile) throws Exception {
        this(sequenceId, activityFile, false);
    }

    /** With stepTwice, the activity holds its step twice, the second copy under another id. */
    StepPresenterHarness(String sequenceId, String activityFile, boolean stepTwice) throws Exception {
        sequence = new SequenceIdentifierModel(COURSE, sequenceId, 1, false);
        // The path is relative, so it resolves against the working directory the tests run in,
        // e.g. stubs/server/data/courses/course-es-a1/seq-es-a1-01/06-matching.json.
        JSONObject json = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data/courses",
            COURSE, sequenceId, activityFile)), StandardCharsets.UTF_8));
        if (stepTwice) {
            JSONArray steps = json.getJSONArray("steps");
            // Going through toString makes the copy independent of the original step, so changing
            // its id leaves the first step untouched.
            JSONObject copy = new JSONObject(steps.getJSONObject(0).toString());
            // The copy is appended after every existing step, and only the first step is copied; a
            // step id "x" becomes "x-b". The file must have a non-empty "steps" array whose first
            // step has a string activityStepId, or JSONException is thrown.
            steps.put(copy.put("activityStepId", copy.getString("activityStepId") + "-b"));
        }
        activity = new ActivityParserImpl(new ActivitySubtypeParserFactoryImpl()).parseActivity(sequenceId,
            json.toString());
        contract = (SequenceActivityContract) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[]{SequenceActivityContract.class}, (proxy, method, args) -> {
                // Methods are matched by name only, so every overload of setStepState and
                // openActivity is recorded, and args[0] is assumed to be an ActivityStepState.
                if (method.getName().equals("setStepState")) {
                    states.add((ActivityStepState) args[0]);
                } else if (method.getName().equals("openActivity")) {
                    openedSteps.add(args[0] + ":" + args[1]);
                }
                return emptyValue(method.getReturnType());
            });
    }

    /** The lesson service: this activity, and a learner with the speech-only features. */
    LessonService lessonService() {
        // getActivity answers this harness's activity whatever its arguments; any other method
        // returns null here, which inert turns into an empty value.
        return inert(LessonService.class, (method, args) ->
            method.getName().equals("getActivity") ? Single.just(activity)
                : method.getName().equals("getUserType") ? Single.just(new FeatureFlags.SpeechOnlyFeatures())
                : null);
    }

    GetActivity getActivity() {
        // Each call wraps a new lessonService proxy, and all of them serve the same parsed
        // activity.
        return new GetActivity(lessonService());
    }

    static IsNotQaEnvironment notQa() {
        return new IsNotQaEnvironment(inert(ServiceEnvironmentManager.class, (method, args) ->
            method.getName().equals("getServiceEnvironment") ? ServerEnvironment.MOCK : null));
    }

    Bundle arguments(int stepIndex) {
        Bundle args = new Bundle();
        // A new Bundle per call, so a test can add its own keys, as the explanation test does,
        // without affecting other bundles.
        args.putSerializable("sequence_id", sequence);
        args.putString("activity_id", activity.activityId);
        args.putInt("activity_step_index", stepIndex);
        return args;
    }

    static ResourceUtils resources() {
        // Needs a Robolectric-run test, since the context is Robolectric's application.
        Context context = RuntimeEnvironment.getApplication();
        return new ResourceUtilsImpl(context, context.getSystemService(WindowManager.class), context.getPackageName());
    }

    ActivityStepState lastState() {
        return states.get(states.size() - 1);
    }

    interface Answer {
        /**
         * Returning null defers to the empty value for the method's return type.
         */
        Object call(java.lang.reflect.Method method, Object[] args);
    }

    static <T> T inert(Class<T> type) {
        return inert(type, (method, args) -> null);
    }

    /**
     * An interface whose methods answer what the given function returns, or else nothing: rx sources
     * that never emit, empty subscriptions, false, 0, such inert interfaces, or null.
     */
    @SuppressWarnings("unchecked")
    static <T> T inert(Class<T> type, Answer answer) {
        // equals, hashCode and toString also reach this handler, so these proxies answer false, 0
        // and null for them, even when compared with themselves.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Object value = answer.call(method, args);
            return value != null ? value : emptyValue(method.getReturnType());
        });
    }

    private static Object emptyValue(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == int.class || type == long.class || type == short.class || type == byte.class) return 0;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        // The rx sources never emit or terminate, so a subscriber to them just waits, with no
        // value and no error.
        if (type == Observable.class) return Observable.never();
        if (type == Single.class) return Observable.never().toSingle();
        if (type == Completable.class) return Completable.never();
        if (type == Subscription.class) return Subscriptions.empty();
        // Interface results recurse, so chained calls on a proxy's results return empty values
        // instead of throwing; each call builds a new proxy.
        if (type.isInterface()) return inert(type);
        // Concrete classes other than the rx ones, such as String or List, and void get null.
        return null;
    }
}
