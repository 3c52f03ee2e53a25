package ir.tapsell.sdk.models.requestModels.userExtraInfo;

import java.util.List;

/** Stand-in for the Tapsell SDK's extra user info sent with requests. */
public final class UserExtraInfo {
    public List<CellInfo> cellList;
}
