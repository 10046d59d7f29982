package auth;

import com.evdedex.infra.auth.LPAuthenticationParams;

/**
 * The consumer's identity after authentication with the brand: the consumer id (and the one it
 * replaced), the messaging token, and the parameters it was authenticated with (auth).
 */
public class AuthData {
    public String consumerId;
    public String originalConsumerId;
    public String lpToken;
    public LPAuthenticationParams authParams;
    public LPAuthenticationParams auth;

    public AuthData(String consumerId, String lpToken, LPAuthenticationParams authParams) {
        this.consumerId = consumerId;
        this.originalConsumerId = consumerId;
        this.lpToken = lpToken;
        this.authParams = authParams;
        this.auth = authParams;
    }
}
