package app.course;

import rx.Completable;

import account.Profile;
import account.UserAccount;
import app.models.UserProfile;
import app.service.LessonService;
import app.service.UserPreferences;

public final class SendLearnerFeedback {

    private final LessonService repository;
    private final UserPreferences cache;

    public SendLearnerFeedback(LessonService repository, UserPreferences cache) {
        this.repository = repository;
        this.cache = cache;
    }

    /**
     * First name and locale come from the cached user, read when this method is called rather than
     * on subscription; everything else comes from feedbackData.
     */
    public Completable sendFeedback(FeedbackData feedbackData) {
        UserAccount account = cache.getCachedUser().account;
        // UserProfile takes its arguments by position; several are Strings, so a swapped order
        // still compiles and sends the wrong fields.
        return repository.sendLearnerFeedback(new UserProfile(account.firstName,
                feedbackData.userId,
                feedbackData.answer,
                account.locale.getLocaleString(),
                feedbackData.text,
                feedbackData.audioFileName,
                feedbackData.note,
                feedbackData.feedbackType,
                feedbackData.score,
                feedbackData.reference,
                feedbackData.extra));
    }

    /**
     * Immutable value holder; its fields are package-private, so only this package reads them.
     */
    public static final class FeedbackData {

        final String userId;
        final Profile answer;
        final String text;
        final String audioFileName;
        final String note;
        final String feedbackType;
        final int score;
        final String reference;
        final String extra;

        public FeedbackData(String userId,
                            Profile answer,
                            String text,
                            String audioFileName,
                            String note,
                            String feedbackType,
                            int score,
                            String reference,
                            String extra) {

            this.userId = userId;
            this.answer = answer;
            this.text = text;
            this.audioFileName = audioFileName;
            this.note = note;
            this.feedbackType = feedbackType;
            this.score = score;
            this.reference = reference;
            this.extra = extra;
        }
    }
}
