/*
 * Maps one more set of method names onto the native string lookup of NativeStringDecoder. Each
 * method gives the index to that native method unchanged and returns its String directly, with
 * nothing stored, so every call crosses into native code again. DeviceFingerprint.describeDevice
 * uses decodeString from this class for the separator between manufacturer and model, so that
 * native call is repeated on each description built.
 */
package unnamed;

/**
 * Extends NativeStringDecoder only to share its native method and library loading; it declares no
 * fields and no constructor.
 */
public class StringDecoderC extends NativeStringDecoder {
    public static String decode(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    /**
     * Called by describeDevice with 968 on every call. StringDecoderA.textAt(968), used for
     * DeviceFingerprint.placeholder, passes the same index to the same native method.
     */
    public static String decodeString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String resolve(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String resolveString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String lookup(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String lookupString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String fetch(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String fetchString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String read(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String readString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String stringFor(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String stringAt(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String textFor(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String textAt(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String valueFor(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String valueAt(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String get(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String _ے۫ۿۻ۵__۵ۋۗۃۡ۰(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String _ۗ۠۳۴ۻۛۈۢ۰ۛۺۉ۬_(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String _ۘۿۖۑ۴ی(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    /**
     * Shared with StringDecoderA and StringDecoderD, but StringDecoderB does not declare this
     * name.
     */
    public static String _ۙۊۓۖۺۍۅ۟ۆ_ۯ۱ۏیۻ(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String _ۨۚۋ(int index) {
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

    public static String _ۭ۠۠ۂ_ۃ_(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String _۰ۀۆۨۨۛۡۇۭۂۭ(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String _۳ۣۺۄ_۸(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String _۴_ۍہۭۉۮۘ۫(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    /**
     * This class has decode1 to decode5. Code written against StringDecoderB's decode6 or decode7
     * will not compile against this class.
     */
    public static String decode1(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decode2(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decode3(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decode4(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decode5(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decodeSymbol(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decodeText(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decodeValue(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decrypt(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String detailsFourthField(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String detailsFourthKey(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String detailsSecondKey(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String encodedName(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String encodedValue(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String entry(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String expand(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String find(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String getString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    /**
     * Returns a String from the native table, not a Java identifier check. The name only labels
     * the call site.
     */
    public static String identifier(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String inputAdapterText(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String keyAt(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String literal(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String load(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String loadString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String nameAt(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String pageLinkWriteKey(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String pairedValueKey(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String profileNameReadKey(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String profileNameWriteKey(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String recordKey(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String reveal(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String revealString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String shuffled(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String slugWriteKey(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String string(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String take(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    /**
     * Hides NativeStringDecoder.text when qualified with this class; both forward identically.
     */
    public static String text(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String title(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String token(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String translate(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String unmaskString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String unscramble(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String unsupportedAdapterE2Text(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String value(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String videoFirstKey(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String wrappedScalarAdapterText(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    /**
     * Closing group of non-ASCII names. Only some of these also appear in StringDecoderA.
     */
    public static String ۃ۴_ۢۛ۴ۉۏ۵۳۫ۑۜ(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String ۆۉۇ۠ۺۜۤ(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String ۇۅۗۉۼ۰_۬__ۓۃیہ(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String ۈۚ۷_ۅۓ۸_ۃ_۱__(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String ێ۠۹ۥ_ۉۮۧ(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }
}
