/*
 * Carries one token result as seven public final fields, each set once in the constructor. None of
 * them is checked, so any may be null.
 */
package tokens;

/** An immutable token result, as built by FileLayout.buildStatus. */
public final class TokenResult {
    public final String id;
    public final RegistrationState registrationStatus;
    public final String authToken;
    public final String refreshToken;
    /**
     * Both times are boxed Longs in seconds, so an absent value is null rather than zero.
     */
    public final Long expiresInSecs;
    public final Long tokenCreationEpochInSecs;
    public final String error;

    public TokenResult(
            String id,
            RegistrationState registrationStatus,
            String authToken,
            String refreshToken,
            Long expiresInSecs,
            Long tokenCreationEpochInSecs,
            String error) {
        this.id = id;
        this.registrationStatus = registrationStatus;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.error = error;
    }
}
