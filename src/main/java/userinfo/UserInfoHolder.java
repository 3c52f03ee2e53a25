package userinfo;

import ir.tapsell.sdk.SdkStorage;
import ir.tapsell.sdk.models.requestModels.userExtraInfo.UserExtraInfo;

import java.util.UUID;

/** What the Tapsell SDK knows of the user: keys, ids, user agent and extra info for its requests. */
public final class UserInfoHolder {
    public static final UserInfoHolder instance = new UserInfoHolder();

    public final UserExtraInfo extraInfo = new UserExtraInfo();
    /** Null until init() finds one. */
    public volatile String userAgent;
    public volatile String userId;

    /** Reads the user id from SdkStorage (a new one is stored the first time) and the user agent. */
    public final void init() {
        SdkStorage store = SdkStorage.getInstance();
        String id = store.a("user-id");
        if (id == null) {
            id = UUID.randomUUID().toString();
            store.putString("user-id", id);
        }
        userId = id;
        userAgent = System.getProperty("http.agent");
    }

    public static String getDeveloperKey() {
        return SdkStorage.getInstance().a("developer-key");
    }

    public static String getUserId() {
        return instance.userId;
    }
}
