/*
 * Base of each scheme's authentication data; the scheme is set once by the subclass constructor
 * and is final afterwards.
 */
package w2;

/**
 * Entity authentication data of a scheme.
 */
public abstract class AuthRequest {
    public final CompanionFactory scheme;

    protected AuthRequest(CompanionFactory scheme) {
        this.scheme = scheme;
    }
}
