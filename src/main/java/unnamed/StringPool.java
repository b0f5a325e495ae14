/*
 * Every method, whatever its name, forwards its index unchanged to NativeStringDecoder's static
 * lookup and returns that string, so all of them are interchangeable for a given index. Nothing
 * here checks the index, caches a result or holds state, and no method uses an instance, so the
 * class is only a set of entry points onto the one decoder call.
 */
package unnamed;

public class StringPool extends NativeStringDecoder {
    /**
     * This name and several below also appear in StringCipher and StringTable; every copy makes
     * the same call, so moving a caller between these classes changes nothing.
     */
    public static String _ۗ۠۳۴ۻۛۈۢ۰ۛۺۉ۬_(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String _ۘۿۖۑ۴ی(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String _ۙۊۓۖۺۍۅ۟ۆ_ۯ۱ۏیۻ(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String _ۭۇےۂېۗۓۤۻۇ۹_ۉۍ(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String _۰ۀۆۨۨۛۡۇۭۂۭ(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String _۴_ۍہۭۉۮۘ۫(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decode(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String fetch(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String fetchString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String get(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String loadString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String lookup(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String read(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String resolve(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String restoreString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String string(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String text(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String textFor(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    /**
     * The last forwarder, like the first, hands the index through untouched; it shares its name
     * with one in StringTable.
     */
    public static String ۆۉۇ۠ۺۜۤ(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }
}
