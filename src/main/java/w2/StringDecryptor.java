/*
 * decrypt returns the very reference it was given, null included.
 */
package w2;

/** Decoder of this package's hidden strings; it decodes nothing and gives back its input. */
public final class StringDecryptor {
    public static String decrypt(String s) {
        return s;
    }
}
