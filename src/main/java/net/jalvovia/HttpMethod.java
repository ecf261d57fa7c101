/*
 * Declares two constants, Get and Post, with no fields or behavior.
 */
package net.jalvovia;

public enum HttpMethod {
    Get,
    Post
}
