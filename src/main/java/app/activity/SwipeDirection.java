/*
 * Lists swipe directions: none, left and right.
 */
package app.activity;

public enum SwipeDirection {
  DIRECTION_NONE,
  DIRECTION_LEFT,
  DIRECTION_RIGHT
}
