package app.di;

/**
 * Module kept for the application component's builder; it provides nothing.
 */
public final class LegacyModule {
}
