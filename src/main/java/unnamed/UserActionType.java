/*
 * stringAt and textAt are the same call: each passes the index unchanged to NativeStringDecoder's
 * static lookup and returns its result.
 */
package unnamed;

public class UserActionType extends NativeStringDecoder {
    public static String stringAt(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String textAt(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }
}
