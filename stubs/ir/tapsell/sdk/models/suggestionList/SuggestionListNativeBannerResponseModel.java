package ir.tapsell.sdk.models.suggestionList;

/** Stand-in for the Tapsell SDK's SuggestionListNativeBannerResponseModel (a JSON model; no field is read here). */
public final class SuggestionListNativeBannerResponseModel {
}
