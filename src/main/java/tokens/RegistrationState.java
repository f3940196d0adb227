package tokens;

/** Marker type of a registration state. */
public interface RegistrationState {}
