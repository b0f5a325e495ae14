/*
 * Scheme.DEFAULT is the same object as CompanionFactory.ENTITY. The private constructor prevents
 * instances.
 */
package w2;

/**
 * The scheme of nested entity authentication data (the entity around its inner data).
 */
public final class Scheme {
    public static final CompanionFactory DEFAULT = CompanionFactory.ENTITY;

    private Scheme() {
    }
}
