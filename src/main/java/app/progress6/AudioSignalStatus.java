/*
 * Names four audio signal states: OK, no signal, too loud, too soft.
 */
package app.progress6;

public enum AudioSignalStatus {
   OK,
   NO_SIGNAL,
   TOO_LOUD,
   TOO_SOFT
}
