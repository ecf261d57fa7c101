/*
 * Lists five kinds of activity action as plain constants with no behaviour.
 */
package app.course3;

public enum ActivityAction {
    VIEW,
    VIEW_ALL,
    SUBMIT,
    UPLOAD,
    MEDIA;

}
