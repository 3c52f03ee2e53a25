package ir.tapsell.sdk.sentry.model;

/** Stand-in for the Tapsell SDK's SentryEventPayload (a JSON model; no field is read here). */
public final class SentryEventPayload {
}
