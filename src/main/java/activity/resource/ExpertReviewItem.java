package activity.resource;

/**
 * One rubric score of an expert's review: the rubric's key and the stars given for it.
 */
public final class ExpertReviewItem {
    public final int rating;
    public final String key;

    public ExpertReviewItem(Integer rating, String key) {
        this.rating = rating == null ? 0 : rating;
        this.key = key;
    }
}
