package app.course.list;

import com.brandongogetap.stickyheaders.exposed.StickyHeader;

import items.CourseData;

/**
 * The course header row of a lesson list; it sticks to the top while the lessons scroll under it.
 */
public final class HeaderItem extends LessonListItem implements StickyHeader {

    public HeaderItem(CourseData courseData) {
        super(courseData);
    }
}
