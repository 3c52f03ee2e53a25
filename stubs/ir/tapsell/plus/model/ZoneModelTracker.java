package ir.tapsell.plus.model;

/** Stand-in for the TapsellPlus SDK's record of one network's request and show in a zone. */
public class ZoneModelTracker {
    private final AdNetworkEnum adNetworkEnum;
    private boolean triedToRequest, errorInRequest, filled, triedToShow, errorInShow, win;
    private long requestTimestamp, requestErrorTimestamp, showTimestamp, showErrorTimestamp, winTimestamp;
    private String requestErrorMessage, showErrorMessage;
    private Integer requestErrorCode, showErrorCode;

    public ZoneModelTracker(AdNetworkEnum adNetworkEnum) {
        this.adNetworkEnum = adNetworkEnum;
    }

    public AdNetworkEnum getAdNetworkEnum() {
        return adNetworkEnum;
    }

    public boolean hasTriedToRequest() {
        return triedToRequest;
    }

    public void setHasTriedToRequest(boolean value) {
        triedToRequest = value;
    }

    public void setRequestTimestamp(long value) {
        requestTimestamp = value;
    }

    public boolean hasErrorInRequest() {
        return errorInRequest;
    }

    public void setHasErrorInRequest(boolean value) {
        errorInRequest = value;
    }

    public String getRequestErrorMessage() {
        return requestErrorMessage;
    }

    public void setRequestErrorMessage(String value) {
        requestErrorMessage = value;
    }

    public Integer getRequestErrorCode() {
        return requestErrorCode;
    }

    public void setRequestErrorCode(Integer value) {
        requestErrorCode = value;
    }

    public void setRequestErrorTimestamp(long value) {
        requestErrorTimestamp = value;
    }

    public boolean hasFilled() {
        return filled;
    }

    public void setHasFilled(boolean value) {
        filled = value;
    }

    public boolean hasTriedToShow() {
        return triedToShow;
    }

    public void setHasTriedToShow(boolean value) {
        triedToShow = value;
    }

    public void setShowTimestamp(long value) {
        showTimestamp = value;
    }

    public boolean hasErrorInShow() {
        return errorInShow;
    }

    public void setHasErrorInShow(boolean value) {
        errorInShow = value;
    }

    public String getShowErrorMessage() {
        return showErrorMessage;
    }

    public void setShowErrorMessage(String value) {
        showErrorMessage = value;
    }

    public Integer getShowErrorCode() {
        return showErrorCode;
    }

    public void setShowErrorCode(Integer value) {
        showErrorCode = value;
    }

    public void setShowErrorTimestamp(long value) {
        showErrorTimestamp = value;
    }

    public boolean hasWin() {
        return win;
    }

    public void setHasWin(boolean value) {
        win = value;
    }

    public void setWinTimestamp(long value) {
        winTimestamp = value;
    }
}
