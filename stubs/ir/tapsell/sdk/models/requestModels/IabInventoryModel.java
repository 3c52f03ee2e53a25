package ir.tapsell.sdk.models.requestModels;

/** Stand-in for the Tapsell SDK's IabInventoryModel (a JSON model; no field is read here). */
public final class IabInventoryModel {
}
