package ir.tapsell.sdk.models.responseModels;

/** Stand-in for the Tapsell SDK's LocationEuropean (a JSON model; no field is read here). */
public final class LocationEuropean {
}
