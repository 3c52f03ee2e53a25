package consentstatus;

/** The user's location as far as GDPR goes, from the location/european web service. */
public enum LocationStatus {
    UNKNOWN_LOCATION,
    EUROPEAN,
    NOT_EUROPEAN
}
