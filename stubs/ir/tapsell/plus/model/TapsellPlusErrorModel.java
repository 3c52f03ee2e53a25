package ir.tapsell.plus.model;

/** Stand-in for the TapsellPlus SDK's show error: the response id and what went wrong. */
public class TapsellPlusErrorModel {
    private final String responseId;
    private final String errorMessage;

    public TapsellPlusErrorModel(String responseId, String errorMessage) {
        this.responseId = responseId;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return responseId + ": " + errorMessage;
    }
}
