package model;

/** Details of the running process. */
public final class ProcessDetails {
    /** The process name, "" when unknown. */
    public final String processName;

    public ProcessDetails(String processName) {
        this.processName = processName;
    }
}
