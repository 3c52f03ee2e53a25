package ir.tapsell.plus.model;

/** Stand-in for the TapsellPlus SDK's check of request parameters: an error message, or none. */
public final class ParameterResult {
    private final String errorMessage;

    public ParameterResult(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public boolean hasError() {
        return errorMessage != null;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
