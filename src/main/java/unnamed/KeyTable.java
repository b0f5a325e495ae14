/*
 * lookup passes the index to NativeStringDecoder's static lookup and returns its string as is.
 */
package unnamed;

public class KeyTable extends NativeStringDecoder {
    public static String lookup(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }
}
