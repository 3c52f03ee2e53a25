package ir.tapsell.sdk.models.suggestionList;

/** Stand-in for the Tapsell SDK's SuggestionListDirectResponseModel (a JSON model; no field is read here). */
public final class SuggestionListDirectResponseModel {
}
