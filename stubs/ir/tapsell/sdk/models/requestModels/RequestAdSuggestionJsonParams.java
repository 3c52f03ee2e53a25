package ir.tapsell.sdk.models.requestModels;

/** Stand-in for the Tapsell SDK's RequestAdSuggestionJsonParams (a JSON model; no field is read here). */
public final class RequestAdSuggestionJsonParams {
}
