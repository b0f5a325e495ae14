package c3;

import w2.Agent2;
import w2.CompanionFactory;

/**
 * The MSL context of the entity: the entity authentication agent of each scheme it accepts.
 */
public interface CryptoContext {
    /** The agent of the scheme, or null if the scheme is not accepted. */
    Agent2 agentFor(CompanionFactory scheme);
}
