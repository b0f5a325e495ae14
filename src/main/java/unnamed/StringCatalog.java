/*
 * Every method makes the identical call to NativeStringDecoder's static lookup with the index as
 * given, so the class adds no logic of its own.
 */
package unnamed;

public class StringCatalog extends NativeStringDecoder {
    public static String fetchString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String restoreString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String revealString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String value(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }
}
