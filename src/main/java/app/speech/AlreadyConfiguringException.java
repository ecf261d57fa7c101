/*
 * Error handed to a subscriber when a different engine configuration is already running.
 */
package app.speech;

class AlreadyConfiguringException extends Throwable {
}
