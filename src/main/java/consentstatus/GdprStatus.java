package consentstatus;

/** Whether the GDPR consent question still has to be settled for this user. */
public enum GdprStatus {
    GDPR_UNKNOWN,
    // The user is outside Europe: ads are requested without asking for consent.
    GDPR_NOT_APPLICABLE
}
