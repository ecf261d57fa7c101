package app.auth;

import android.content.res.Resources;

import com.galneno.data.util.ActionLogger;
import com.galneno.data.util.resource.DeviceInfo;

import java.util.UUID;

/**
 * The app session: one id per process start, logged once with the device it runs on.
 */
public final class SessionInfoImpl implements SessionInfo {

    private final String sessionId;

    public SessionInfoImpl(DeviceInfo deviceInfo, Resources resources, ActionLogger actionLogger) {
        this.sessionId = UUID.randomUUID().toString();
        actionLogger.log("Session", "%s on %s %s (%s)", sessionId, deviceInfo.getDeviceTypeIdentifier(),
                deviceInfo.getScreenResolution(), resources.getConfiguration().locale);
    }

    @Override
    public boolean isSessionActive() {
        return true;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }
}
