/*
 * Single-method contract for anything that can supply an AppRoot.
 */
package app.di3;

public interface AppProvider {

  AppRoot provideApp();
}
