/*
 * eventKeyPrefix and responseKey make the same decoder call with the same index, differing only in
 * name.
 */
package unnamed;

public class KeyStrings extends NativeStringDecoder {
    public static String eventKeyPrefix(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String responseKey(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }
}
