/*
 * Holds the process's measurement sessions in one shared list, in the order they are added.
 */
package app.measurement;

import java.util.ArrayList;
import java.util.Collection;

import app.adsession.MeasurementSession;

/**
 * The process's active measurement sessions.
 */
public final class SessionRegistry {
    public static final SessionRegistry INSTANCE = new SessionRegistry();

    private final ArrayList<MeasurementSession> sessions = new ArrayList<>();

    public void add(MeasurementSession session) {
        sessions.add(session);
    }

    public Collection<MeasurementSession> getSessions() {
        // Returns the live list, so sessions added later show up in it.
        return sessions;
    }
}
