// Stand-in for libsonic, the maker's native speech recogniser behind com.galneno.speech.sonicJNI (System.loadLibrary("sonic")), which no registry serves.
// It is a Robolectric shadow (src/test/resources/robolectric.properties: instrumentedPackages=com.galneno.speech, shadows=libsonic.ShadowSonicJNI):
// the project's own RSpeechImpl, SWIG proxies and sonicJNI run unchanged, and the natives that the app's jobs reach are answered here
// (the others keep Robolectric's default of 0/null/false). Sessions start, update and end on the main Looper in audio time, and their
// results are computed from what the stand-in microphone is given:
//   -Dsonic.microphone=<file>        16-bit little-endian mono PCM at 16 kHz, a WAV file or raw samples (levels, calibration, duration);
//   -Dsonic.microphone.words=<text>  what the speaker says in it (which phrase is heard, the reading tracker's word positions).
// No microphone file means no input device.
package libsonic;

import android.os.Handler;
import android.os.Looper;

import com.galneno.speech.*;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@Implements(value = sonicJNI.class, isInAndroidSdk = false)
public class ShadowSonicJNI {

    static final int SAMPLE_RATE = 16000;
    static final int FRAME = SAMPLE_RATE / 100;        // 10 ms
    static final int UPDATE_FRAMES = 10;               // an update every 100 ms of audio

    // error codes: each one's place in sreError_t.swigValues, so swigToEnum finds it directly
    static final int NO_ERROR = 0, INPUT_DEVICE_UNAVAILABLE = 16, MISSING_PARAM = 25, TASK_NOT_RUNNING = 31,
            SPSESSION_ALREADY_ACTIVE = 36, NO_KEYPHRASES = 42, NOT_INITIALIZED = 50, CONFIGURE_INTERRUPTED = 51,
            NO_RECORDING_TO_PLAYBACK = 52, UNEXPECTED_TASK_STATE = 53, NO_ACTIVE_SESSION = 68,
            ANDROID_INVALID_ACTIVITY = 141, ANDROID_RSPEECH_NOSYLLABLE = 150, ANDROID_RSPEECH_NOCONTEXTWORD = 151;
    // Task.TaskState values
    static final int PRE_START = 0, RUNNING = 1, SUCCEEDED = 3, ERRORED = 4, INTERRUPTED = 5;
    // AudioQualityCalibrationResult values (OK from CALIBRATION_RESULT_OK_get, the rest count up)
    static final int CAL_OK = 0, CAL_TOO_LOUD = 1, CAL_TOO_SOFT = 2, CAL_NO_SIGNAL = 3;

    enum Kind { LOAD_MODEL, CALIBRATE, PHRASES, READING, READING_PLAYBACK }

    static final class Session {
        Kind kind;
        Task task;
        int state = PRE_START;
        int errorCode = NO_ERROR;
        float progress;
        float lastFrameEnergy = -100f;
        List<String> phrases = new ArrayList<>();
        String text = "";
        String said = "";
        float seconds;
        int startMs, currentMs;
        long audioQuality, updateResult, finalResult, sound, hypothesis;
    }

    static final class Result {
        int calibration = CAL_NO_SIGNAL;
        int overallScore;
        String response = "";
        boolean passed;
        int wordStartIndex, wordLength;
        float score;
        float seconds;
    }

    static long nextHandle = 0x1000;
    static final Map<Long, Session> sessionsByHandle = new HashMap<>();
    static final Map<Object, Session> sessions = new IdentityHashMap<>();
    static final Map<Long, Result> results = new HashMap<>();
    static final Map<Long, List<String>> stringLists = new HashMap<>();
    static boolean configured;
    static long active;
    static int scoreThreshold = 50;
    static final Object TOKEN = new Object();

    @Resetter
    public static void reset() {
        sessionsByHandle.clear();
        sessions.clear();
        results.clear();
        stringLists.clear();
        configured = false;
        active = 0;
        scoreThreshold = 50;
    }

    static long handle() {
        nextHandle += 8;
        return nextHandle;
    }

    static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    // ---- module, constants and error codes

    @Implementation protected static void swig_module_init() {}
    @Implementation protected static int SRE_NO_ERROR_get() { return NO_ERROR; }
    @Implementation protected static int SRE_ERROR_INPUT_DEVICE_UNAVAILABLE_get() { return INPUT_DEVICE_UNAVAILABLE; }
    @Implementation protected static int SRE_ERROR_MISSING_PARAM_get() { return MISSING_PARAM; }
    @Implementation protected static int SRE_ERROR_TASK_NOT_RUNNING_get() { return TASK_NOT_RUNNING; }
    @Implementation protected static int SRE_ERROR_SPSESSION_ALREADY_ACTIVE_get() { return SPSESSION_ALREADY_ACTIVE; }
    @Implementation protected static int SRE_ERROR_NO_KEYPHRASES_get() { return NO_KEYPHRASES; }
    @Implementation protected static int SRE_ERROR_NOT_INITIALIZED_get() { return NOT_INITIALIZED; }
    @Implementation protected static int SRE_ERROR_CONFIGURE_INTERRUPTED_get() { return CONFIGURE_INTERRUPTED; }
    @Implementation protected static int SRE_ERROR_NO_RECORDING_TO_PLAYBACK_get() { return NO_RECORDING_TO_PLAYBACK; }
    @Implementation protected static int SRE_ERROR_UNEXPECTED_TASK_STATE_get() { return UNEXPECTED_TASK_STATE; }
    @Implementation protected static int SRE_ERROR_NO_ACTIVE_SESSION_get() { return NO_ACTIVE_SESSION; }
    @Implementation protected static int SRE_ERROR_ANDROID_INVALID_ACTIVITY_get() { return ANDROID_INVALID_ACTIVITY; }
    @Implementation protected static int SRE_ERROR_ANDROID_RSPEECH_NOSYLLABLE_get() { return ANDROID_RSPEECH_NOSYLLABLE; }
    @Implementation protected static int SRE_ERROR_ANDROID_RSPEECH_NOCONTEXTWORD_get() { return ANDROID_RSPEECH_NOCONTEXTWORD; }
    @Implementation protected static int CALIBRATION_RESULT_OK_get() { return CAL_OK; }
    @Implementation protected static int AUDIO_METADATA_ENERGY_get() { return 1; }
    @Implementation protected static int AUDIO_METADATA_PITCH_get() { return 2; }
    @Implementation protected static int AUDIO_METADATA_SPECTROGRAM_get() { return 4; }

    // ---- engine and audio devices

    @Implementation protected static long new_SpeechEngine__SWIG_3() {
        configured = false;
        active = 0;
        return handle();
    }
    @Implementation protected static boolean SpeechEngineBase_configured_get(long p, SpeechEngineBase engine) { return configured; }
    @Implementation protected static long SpeechEngine_activeSession_get(long p, SpeechEngine engine) { return active; }
    @Implementation protected static void SpeechEngine_setScoreThreshold(long p, SpeechEngine engine, int threshold) { scoreThreshold = threshold; }
    @Implementation protected static int SpeechEngine_getScoreThreshold(long p, SpeechEngine engine) { return scoreThreshold; }
    @Implementation protected static long new_AudioFactory() { return handle(); }
    @Implementation protected static long AudioFactory_makePlatformAudioEnumerator(long p, AudioFactory factory) { return handle(); }
    @Implementation protected static boolean AudioEnumerator_isValid(long p, AudioEnumerator enumerator) { return true; }
    @Implementation protected static long AudioEnumerator_openDevice__SWIG_1(long p, AudioEnumerator enumerator, int id, boolean input) { return handle(); }

    // ---- phrase lists

    @Implementation protected static long new_StringList__SWIG_0() {
        long h = handle();
        stringLists.put(h, new ArrayList<>());
        return h;
    }
    @Implementation protected static void StringList_add(long p, StringList list, String s) { stringLists.get(p).add(s); }
    @Implementation protected static long StringList_size(long p, StringList list) { return stringLists.get(p).size(); }
    @Implementation protected static String StringList_get(long p, StringList list, int i) { return stringLists.get(p).get(i); }

    // ---- sessions: created by JavaSpeechEngine, linked to their Java proxy by director_connect

    static long newSession(Kind kind) {
        long h = handle();
        Session s = new Session();
        s.kind = kind;
        sessionsByHandle.put(h, s);
        return h;
    }

    static void connect(Task proxy, long h) {
        Session s = sessionsByHandle.get(h);
        s.task = proxy;
        sessions.put(proxy, s);
    }

    @Implementation protected static long new_LoadModelSession(long e, SpeechEngine engine, long d, SpeechModelDescriptor desc, int difficulty) { return newSession(Kind.LOAD_MODEL); }
    @Implementation protected static void LoadModelSession_director_connect(LoadModelSession obj, long p, boolean own, boolean weak) { connect(obj, p); }
    @Implementation protected static long new_CalibrateSession(long e, SpeechEngine engine) { return newSession(Kind.CALIBRATE); }
    @Implementation protected static void CalibrateSession_director_connect(CalibrateSession obj, long p, boolean own, boolean weak) { connect(obj, p); }
    @Implementation protected static long new_ListenForPhrasesGMMSession__SWIG_3(long e, SpeechEngine engine, long l, StringList list) {
        long h = newSession(Kind.PHRASES);
        sessionsByHandle.get(h).phrases.addAll(stringLists.get(l));
        return h;
    }
    @Implementation protected static void ListenForPhrasesGMMSession_director_connect(ListenForPhrasesGMMSession obj, long p, boolean own, boolean weak) { connect(obj, p); }
    @Implementation protected static long new_ReadingTrackerListenSession(long e, SpeechEngine engine, String text, boolean rapidFeedback) {
        long h = newSession(Kind.READING);
        sessionsByHandle.get(h).text = text == null ? "" : text;
        return h;
    }
    @Implementation protected static void ReadingTrackerListenSession_director_connect(ReadingTrackerListenSession obj, long p, boolean own, boolean weak) { connect(obj, p); }
    @Implementation protected static long new_ReadingTrackerPlaybackSession__SWIG_0(long e, SpeechEngine engine, String text, long so, SoundObject sound, long hp, Hypothesis hypothesis) {
        long h = newSession(Kind.READING_PLAYBACK);
        Session s = sessionsByHandle.get(h);
        s.text = text == null ? "" : text;
        s.seconds = result(so).seconds;
        s.said = result(hp).response;
        return h;
    }
    @Implementation protected static void ReadingTrackerPlaybackSession_director_connect(ReadingTrackerPlaybackSession obj, long p, boolean own, boolean weak) { connect(obj, p); }
    @Implementation protected static void ReadingTrackerPlaybackSession_withStartTimeMS(long p, ReadingTrackerPlaybackSession task, int ms) { sessions.get(task).startMs = ms; }
    @Implementation protected static long ReadingTrackerPlaybackSession_getUpdateResult(long p, ReadingTrackerPlaybackSession task) { return sessions.get(task).updateResult; }
    @Implementation protected static int ReadingTrackerPlaybackSession_getCurrentTimeMS(long p, ReadingTrackerPlaybackSession task) { return sessions.get(task).currentMs; }
    @Implementation protected static long new_Hypothesis() { return newResult(new Result()); }
    @Implementation protected static void Hypothesis_fromXMLString(long p, Hypothesis h, String xml) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("text=\"([^\"]*)\"").matcher(xml == null ? "" : xml);
        Result r = results.get(p);
        if (r != null && m.find()) r.response = m.group(1).replace("&quot;", "\"");
    }

    @Implementation protected static int Task_getState(long p, Task task) { Session s = sessions.get(task); return s == null ? PRE_START : s.state; }
    @Implementation protected static int Task_errorCode_get(long p, Task task) { Session s = sessions.get(task); return s == null ? NO_ERROR : s.errorCode; }
    @Implementation protected static boolean Task_isRunning(long p, Task task) { Session s = sessions.get(task); return s != null && s.state == RUNNING; }
    @Implementation protected static boolean Task_isEnded(long p, Task task) { Session s = sessions.get(task); return s != null && s.state >= SUCCEEDED; }
    @Implementation protected static float LoadModelSession_getProgress(long p, LoadModelSession task) { return sessions.get(task).progress; }
    @Implementation protected static float ListenSession_getLastFrameEnergySwigExplicitListenSession(long p, ListenSession task) { return sessions.get(task).lastFrameEnergy; }
    @Implementation protected static long ListenSession_getAudioQualitySwigExplicitListenSession(long p, ListenSession task) { return sessions.get(task).audioQuality; }
    @Implementation protected static long ListenSession_detachSoundObject(long p, ListenSession task) { Session s = sessions.get(task); long h = s.sound; s.sound = 0; return h; }
    @Implementation protected static boolean ListenSession_hasHypothesis(long p, ListenSession task) { return sessions.get(task).hypothesis != 0; }
    @Implementation protected static long ListenSession_getHypothesisSwigExplicitListenSession(long p, ListenSession task) { return sessions.get(task).hypothesis; }
    @Implementation protected static long ListenForPhrasesSession_getUpdateResult(long p, ListenForPhrasesSession task) { return sessions.get(task).updateResult; }
    @Implementation protected static long ListenForPhrasesSession_getFinalResult(long p, ListenForPhrasesSession task) { return sessions.get(task).finalResult; }
    @Implementation protected static long ReadingTrackerSession_getUpdateResultSwigExplicitReadingTrackerSession(long p, ReadingTrackerSession task) { return sessions.get(task).updateResult; }
    @Implementation protected static long ReadingTrackerSession_getFinalResultSwigExplicitReadingTrackerSession(long p, ReadingTrackerSession task) { return sessions.get(task).finalResult; }

    // ---- results

    static Result result(long p) {
        Result r = results.get(p);
        return r == null ? new Result() : r;
    }

    static long newResult(Result r) {
        long h = handle();
        results.put(h, r);
        return h;
    }

    @Implementation protected static int audio_quality_t_calibration_result_get(long p, audio_quality_t q) { return result(p).calibration; }
    @Implementation protected static int ListenForPhrasesFinalResult_overallScore_get(long p, ListenForPhrasesFinalResult r) { return result(p).overallScore; }
    @Implementation protected static String ListenForPhrasesFinalResult_response_get(long p, ListenForPhrasesFinalResult r) { return result(p).response; }
    @Implementation protected static boolean ListenForPhrasesFinalResult_passed_get(long p, ListenForPhrasesFinalResult r) { return result(p).passed; }
    @Implementation protected static int ReadingTrackerUpdateResult_wordStartIndex_get(long p, ReadingTrackerUpdateResult r) { return result(p).wordStartIndex; }
    @Implementation protected static int ReadingTrackerUpdateResult_wordLength_get(long p, ReadingTrackerUpdateResult r) { return result(p).wordLength; }
    @Implementation protected static long ReadingTrackerFinalResult_score_get(long p, ReadingTrackerFinalResult r) { return p; }
    @Implementation protected static float ReadingTrackerScore__final_get(long p, ReadingTrackerScore s) { return result(p).score; }
    @Implementation protected static float SoundObject_getSizeInSeconds(long p, SoundObject o) { return result(p).seconds; }
    @Implementation protected static String Hypothesis_toXMLString(long p, Hypothesis h) { return "<hypothesis text=\"" + result(p).response.replace("\"", "&quot;") + "\"/>"; }

    // ---- running a session

    @Implementation protected static int Task_run(long p, Task task) {
        final Session s = sessions.get(task);
        if (s == null) return NO_ERROR;
        if (s.state == RUNNING) return SPSESSION_ALREADY_ACTIVE;
        s.state = RUNNING;
        active = handleOf(s);
        Handler h = main();
        h.postAtTime(() -> task.taskStartedHook(), TOKEN, android.os.SystemClock.uptimeMillis());
        if (s.kind == Kind.LOAD_MODEL) {
            for (int i = 1; i <= 4; i++) {
                final float progress = i / 4f;
                post(h, i * 50L, () -> { s.progress = progress; task.taskUpdatedHook(); });
            }
            post(h, 250L, () -> { configured = true; end(s, NO_ERROR); });
            return NO_ERROR;
        }
        if (s.kind == Kind.READING_PLAYBACK) {
            // plays the recording back from startMs, following the words read in it
            final String[] said = words(s.said);
            final List<int[]> textWords = wordSpans(s.text);
            final int totalMs = (int) (s.seconds * 1000);
            for (int ms = s.startMs + 100; ms <= totalMs; ms += 100) {
                final int at = ms;
                post(h, at - s.startMs, () -> {
                    s.currentMs = at;
                    int heard = Math.min(said.length, (int) ((long) said.length * at / Math.max(1, totalMs)));
                    int[] span = lastMatched(s.text, textWords, said, heard);
                    Result r = new Result();
                    if (span != null) { r.wordStartIndex = span[0]; r.wordLength = span[1] - span[0]; }
                    s.updateResult = newResult(r);
                    task.taskUpdatedHook();
                });
            }
            post(h, Math.max(0, totalMs - s.startMs), () -> end(s, NO_ERROR));
            return NO_ERROR;
        }
        final short[] samples = microphone();
        if (samples == null) {
            post(h, 0L, () -> end(s, INPUT_DEVICE_UNAVAILABLE));
            return NO_ERROR;
        }
        int frames = samples.length / FRAME;
        if (s.kind == Kind.CALIBRATE) frames = Math.min(frames, 4000 / 10);
        final String[] said = words(System.getProperty("sonic.microphone.words", ""));
        final List<int[]> textWords = s.kind == Kind.READING ? wordSpans(s.text) : new ArrayList<>();
        final int totalFrames = frames;
        for (int f = UPDATE_FRAMES; f <= totalFrames; f += UPDATE_FRAMES) {
            final int frame = f;
            post(h, frame * 10L, () -> {
                s.lastFrameEnergy = energy(samples, (frame - 1) * FRAME, FRAME);
                if (s.kind == Kind.READING) {
                    // the word reached so far: the spoken words are spread evenly over the recording
                    int heard = Math.min(said.length, (int) ((long) said.length * frame / Math.max(1, totalFrames)));
                    int[] span = lastMatched(s.text, textWords, said, heard);
                    Result r = new Result();
                    if (span != null) { r.wordStartIndex = span[0]; r.wordLength = span[1] - span[0]; }
                    s.updateResult = newResult(r);
                } else if (s.kind == Kind.PHRASES) {
                    s.updateResult = newResult(new Result());
                }
                task.taskUpdatedHook();
            });
        }
        post(h, totalFrames * 10L, () -> {
            short[] heard = java.util.Arrays.copyOf(samples, totalFrames * FRAME);
            Result sound = new Result();
            sound.seconds = heard.length / (float) SAMPLE_RATE;
            s.sound = newResult(sound);
            if (s.kind == Kind.CALIBRATE) {
                Result q = new Result();
                q.calibration = calibrate(heard);
                s.audioQuality = newResult(q);
            } else if (s.kind == Kind.PHRASES) {
                Result r = listen(s.phrases, said, rmsDb(heard));
                s.finalResult = newResult(r);
                s.hypothesis = s.finalResult;
            } else if (s.kind == Kind.READING) {
                Result r = new Result();
                int matched = matchCount(s.text, textWords, said);
                r.score = textWords.isEmpty() || rmsDb(heard) < -60 ? 0f : matched / (float) textWords.size();
                r.response = String.join(" ", said);
                s.finalResult = newResult(r);
                s.hypothesis = s.finalResult;
            }
            end(s, NO_ERROR);
        });
        return NO_ERROR;
    }

    @Implementation protected static int Task_interrupt(long p, Task task) {
        Session s = sessions.get(task);
        if (s == null || s.state != RUNNING) return TASK_NOT_RUNNING;
        main().removeCallbacksAndMessages(TOKEN);
        s.state = INTERRUPTED;
        s.errorCode = NO_ERROR;
        active = 0;
        post(main(), 0L, () -> { task.taskInterruptedHook(); task.taskEndedHook(); });
        return NO_ERROR;
    }

    static void post(Handler h, long delayMs, Runnable r) {
        h.postAtTime(r, TOKEN, android.os.SystemClock.uptimeMillis() + delayMs);
    }

    static long handleOf(Session s) {
        for (Map.Entry<Long, Session> e : sessionsByHandle.entrySet()) if (e.getValue() == s) return e.getKey();
        return 0;
    }

    static void end(Session s, int errorCode) {
        s.errorCode = errorCode;
        s.state = errorCode == NO_ERROR ? SUCCEEDED : ERRORED;
        if (active == handleOf(s)) active = 0;
        if (errorCode == NO_ERROR) s.task.taskSucceededHook(); else s.task.taskErroredHook();
        s.task.taskEndedHook();
    }

    // ---- the stand-in microphone

    static short[] microphone() {
        String path = System.getProperty("sonic.microphone");
        if (path == null || path.isEmpty()) return null;
        try {
            byte[] bytes = Files.readAllBytes(Paths.get(path));
            int offset = 0;
            if (bytes.length >= 12 && new String(bytes, 0, 4, "US-ASCII").equals("RIFF")) {
                // walk the chunks to "data"
                offset = 12;
                ByteBuffer b = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
                while (offset + 8 <= bytes.length) {
                    String id = new String(bytes, offset, 4, "US-ASCII");
                    int size = b.getInt(offset + 4);
                    offset += 8;
                    if (id.equals("data")) break;
                    offset += size + (size & 1);
                }
            }
            ByteBuffer b = ByteBuffer.wrap(bytes, offset, bytes.length - offset).order(ByteOrder.LITTLE_ENDIAN);
            short[] samples = new short[b.remaining() / 2];
            for (int i = 0; i < samples.length; i++) samples[i] = b.getShort();
            return samples;
        } catch (IOException e) {
            return null;
        }
    }

    static float energy(short[] s, int from, int n) {
        double sum = 0;
        for (int i = from; i < from + n && i < s.length; i++) sum += (double) s[i] * s[i];
        double mean = sum / Math.max(1, n) / (32768.0 * 32768.0);
        return mean <= 0 ? -100f : (float) (10 * Math.log10(mean));
    }

    static float rmsDb(short[] s) {
        return s.length == 0 ? -100f : energy(s, 0, s.length);
    }

    /** No signal when silent, too loud when over 1% of the samples clip, too soft under -40 dBFS. */
    static int calibrate(short[] s) {
        int peak = 0, clipped = 0;
        for (short v : s) {
            int a = Math.abs((int) v);
            peak = Math.max(peak, a);
            if (a >= 32767) clipped++;
        }
        if (s.length == 0 || peak == 0) return CAL_NO_SIGNAL;
        if (clipped > s.length / 100) return CAL_TOO_LOUD;
        if (rmsDb(s) < -40f) return CAL_TOO_SOFT;
        return CAL_OK;
    }

    static String[] words(String text) {
        String t = text.toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{N}' ]+", " ").trim();
        return t.isEmpty() ? new String[0] : t.split("\\s+");
    }

    /** The phrase that shares most words with what was said; its score is the share of its words heard. */
    static Result listen(List<String> phrases, String[] said, float levelDb) {
        Result r = new Result();
        List<String> heard = levelDb < -60f ? new ArrayList<>() : java.util.Arrays.asList(said);
        int best = -1;
        for (String phrase : phrases) {
            String[] w = words(phrase);
            int hit = 0;
            for (String x : w) if (heard.contains(x)) hit++;
            int score = w.length == 0 ? 0 : Math.round(100f * hit / Math.max(w.length, heard.size()));
            if (score > best) {
                best = score;
                r.response = phrase;
                r.overallScore = score;
            }
        }
        r.passed = r.overallScore >= scoreThreshold;
        return r;
    }

    static List<int[]> wordSpans(String text) {
        List<int[]> spans = new ArrayList<>();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[\\p{L}\\p{N}']+").matcher(text);
        while (m.find()) spans.add(new int[] {m.start(), m.end()});
        return spans;
    }

    /** The span of the last text word matched, reading in order, by the first `heard` spoken words. */
    static int[] lastMatched(String text, List<int[]> spans, String[] said, int heard) {
        int next = 0;
        int[] last = null;
        for (int i = 0; i < heard; i++) {
            for (int j = next; j < spans.size(); j++) {
                int[] sp = spans.get(j);
                if (text.substring(sp[0], sp[1]).toLowerCase(Locale.ROOT).equals(said[i])) {
                    last = sp;
                    next = j + 1;
                    break;
                }
            }
        }
        return last;
    }

    static int matchCount(String text, List<int[]> spans, String[] said) {
        int next = 0, count = 0;
        for (String w : said) {
            for (int j = next; j < spans.size(); j++) {
                int[] sp = spans.get(j);
                if (text.substring(sp[0], sp[1]).toLowerCase(Locale.ROOT).equals(w)) {
                    count++;
                    next = j + 1;
                    break;
                }
            }
        }
        return count;
    }
}
