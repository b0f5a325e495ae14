/*
 * lookup passes its index straight to NativeStringDecoder's static lookup and returns the result.
 */
package unnamed;

public class ApplianceStrings extends NativeStringDecoder {
    public static String lookup(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }
}
