/*
 * Checked Throwable, not an Exception, raised when no step parser exists for a type combination;
 * catch (Exception) clauses do not catch it.
 */
package com.galneno.data.activity;

class UnsupportedActivityTypeException extends Throwable {
    private final String message;

    public UnsupportedActivityTypeException(String message) {
        super(message);
        this.message = message;
    }

    public UnsupportedActivityTypeException(String message, Exception e) {
        super(message, e);
        this.message = message;
    }
}
