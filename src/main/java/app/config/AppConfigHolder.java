package app.config;

/**
 * The Tapsell Plus settings of this process: the app's ids, its user and the ids and keys of the
 * ad networks.
 */
public final class AppConfigHolder {
    private static final AppConfigHolder instance = new AppConfigHolder();

    public final NetworkConfig config = new NetworkConfig();
    private final User user = new User();
    public String packageName;
    public int versionCode;
    public String advertisingId;
    public String appId;
    public String userId;

    public static AppConfigHolder getInstance() {
        return instance;
    }

    public User getUser() {
        return user;
    }

    /** The ids and keys that the ad networks are started with. */
    public static final class NetworkConfig {
        public String mintegralId;
        public String mintegralKey;
        public String facebookId;
    }

    /** Who the user is: an id and its kind (2 developer, 1 app). */
    public static final class User {
        public Object id;
        public int type;
    }
}
