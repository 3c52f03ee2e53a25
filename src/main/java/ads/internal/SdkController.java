package ads.internal;

/** The AdColony SDK's shared parts: its log and the device info. */
public final class SdkController {
    private static final SdkController INSTANCE = new SdkController();

    private final LogHelper logger = new LogHelper();
    private final DeviceInfo deviceInfo = new DeviceInfo();

    private SdkController() {
    }

    public static SdkController get() {
        return INSTANCE;
    }

    public LogHelper getLogger() {
        return logger;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }
}
