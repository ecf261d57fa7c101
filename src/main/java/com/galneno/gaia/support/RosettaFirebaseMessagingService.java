/*
 * Push-message service that looks up the AnalyticsListener from the app component when created
 * and, for each incoming message, calls its onSettingsClosed before handing the message to the
 * Appboy superclass.
 */
package com.galneno.gaia.support;

import com.appboy.AppboyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.auth.AnalyticsListener;
import app.di3.AppProvider;
import app.di3.AppRoot;

public final class RosettaFirebaseMessagingService extends AppboyFirebaseMessagingService {

  private AnalyticsListener notificationHandler;

  @Override
  public void onCreate() {
    final AppRoot component = ((AppProvider) getApplication()).provideApp();
    notificationHandler = component.getApplicationComponent().getAnalyticsListener();
  }

  @Override
  public void onMessageReceived(final RemoteMessage message) {
    notificationHandler.onSettingsClosed();
    super.onMessageReceived(message);
  }
}
