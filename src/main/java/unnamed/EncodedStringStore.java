/*
 * Every method passes its index unchanged to NativeStringDecoder's static lookup and returns what
 * that lookup gives, so the methods differ only in name.
 */
package unnamed;

public class EncodedStringStore extends NativeStringDecoder {
    public static String _ے۫ۿۻ۵__۵ۋۗۃۡ۰(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String _ۨۤۘۦ۲_ۍۙۏۆۿۮۮ۫۲(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String _۪۪__ۧۿۯۑۡۿۭ۠ۉۊ(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String _ۭۇےۂېۗۓۤۻۇ۹_ۉۍ(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    /**
     * The same name appears in StringCipher, StringPool and StringTable, each copy making this
     * identical call.
     */
    public static String _۰ۀۆۨۨۛۡۇۭۂۭ(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }
}
