package activity.resource;

/**
 * How one rubric of an expert review is shown: its key, title, question and the wording of the
 * one-, three- and five-star levels.
 */
public final class ExpertReviewTitle {
    public final String key;
    public final String title;
    public final String question;
    public final String oneStar;
    public final String threeStar;
    public final String fiveStar;

    public ExpertReviewTitle(String key, String title, String question, String oneStar, String threeStar, String fiveStar) {
        this.key = key;
        this.title = title;
        this.question = question;
        this.oneStar = oneStar;
        this.threeStar = threeStar;
        this.fiveStar = fiveStar;
    }
}
