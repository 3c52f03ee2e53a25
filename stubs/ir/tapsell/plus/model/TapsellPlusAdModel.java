package ir.tapsell.plus.model;

/** Stand-in for the TapsellPlus SDK's answer to a request: the response id. */
public class TapsellPlusAdModel {
    private final String responseId;

    public TapsellPlusAdModel(String responseId) {
        this.responseId = responseId;
    }

    public String getResponseId() {
        return responseId;
    }
}
