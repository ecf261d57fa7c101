/*
 * Holds one eagerly created instance. The companion's getInstance delegates to the static
 * getInstance, so getInstance, the companion and getSharedInstance all return the same object. The
 * private constructors stop other code from creating another.
 */
package app.course4;

public final class CourseSingleton {

    public static final Companion companion = new Companion();

    private static final CourseSingleton INSTANCE = new CourseSingleton();

    public static final class Companion {

        private Companion() {
        }

        public final CourseSingleton getInstance() {
            return CourseSingleton.getInstance();
        }
    }

    private CourseSingleton() {
    }

    public static final CourseSingleton getInstance() {
        return INSTANCE;
    }

    /**
     * @return the single CourseSingleton instance, looked up through the companion object.
     */
    public static CourseSingleton getSharedInstance() {
        return companion.getInstance();
    }

}
