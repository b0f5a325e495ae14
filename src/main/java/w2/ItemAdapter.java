package w2;

/**
 * The keys an entity authentication agent reads (see n2.KeyContext).
 */
public interface ItemAdapter {
}
