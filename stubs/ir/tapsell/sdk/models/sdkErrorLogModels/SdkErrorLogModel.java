package ir.tapsell.sdk.models.sdkErrorLogModels;

/** Stand-in for the Tapsell SDK's SdkErrorLogModel (a JSON model; no field is read here). */
public final class SdkErrorLogModel {
}
