package settings;

/** Source of the current crash-reporting settings. */
public interface SettingsSource {

    /** Returns the settings in force now. */
    Snapshot current();

    /** One immutable settings snapshot. */
    final class Snapshot {
        public final SessionLimits sessionLimits;

        public Snapshot(SessionLimits sessionLimits) {
            this.sessionLimits = sessionLimits;
        }
    }

    /** Per-session limits. */
    final class SessionLimits {
        /** Most event files kept for one session. */
        public final int maxEvents;

        public SessionLimits(int maxEvents) {
            this.maxEvents = maxEvents;
        }
    }
}
