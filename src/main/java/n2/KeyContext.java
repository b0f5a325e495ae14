package n2;

import w2.ItemAdapter;

/**
 * The keys of the key exchanges an entity authentication agent reads.
 */
public interface KeyContext extends ItemAdapter {
}
