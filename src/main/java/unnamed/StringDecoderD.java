/*
 * Offers another set of static aliases for the native string lookup. Every method forwards its
 * index unchanged to the native method of NativeStringDecoder and returns the result unmodified.
 * The class keeps no state and adds no validation, so the native side alone decides what any
 * index, including a negative one, produces. Its first use initializes NativeStringDecoder if
 * needed, which loads the native library before any lookup can run.
 */
package unnamed;

/**
 * Like its sibling classes, this has no instance members; the inherited type is used only for the
 * shared static method.
 */
public class StringDecoderD extends NativeStringDecoder {
    public static String decode(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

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

    /**
     * This class lacks two of the underscore-prefixed names that StringDecoderA, StringDecoderB
     * and StringDecoderC share, so calls to those must use another class.
     */
    public static String _ے۫ۿۻ۵__۵ۋۗۃۡ۰(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String _ۘۿۖۑ۴ی(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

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

    /**
     * Short names such as at and chars exist only here among the four StringDecoder classes.
     */
    public static String at(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String chars(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String cipherText(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    /**
     * The numbering skips decode5: this class has decode1 to decode4 and then decode6.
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

    /**
     * Same native call as decode1 for the same index; the number carries no meaning in the code.
     */
    public static String decode6(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decodeEntry(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decodeLiteral(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decodeSymbol(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decodeText(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decodeToken(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decodeValue(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decodeWord(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    /**
     * Returns whatever the native method gives. No Java-side key or cipher is applied here.
     */
    public static String decrypt(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String detailsTypenameField(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String encoded(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String encodedEntry(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String encodedField(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String encodedLabel(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String encodedName(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String encodedString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String entry(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String entryAt(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String expand(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String forIndex(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String itemDataTypenameKey(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String jsonKey(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String keyAt(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String load(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String lookupB(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String lookupC(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String masked(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String obscured(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String optionalInputFieldName(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String optionalVariableAdapterText(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String packed(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String pageLinkReadKey(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String pageUrlReadKey(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String pick(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String recordKey(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String retrieve(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String reveal(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String scrambled(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String string(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String stubAdapterDReadText(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String stubAdapterGReadText(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String take(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    /**
     * Calls qualified with StringDecoderD resolve here rather than to NativeStringDecoder.text,
     * with the same native target.
     */
    public static String text(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String textHolderKey(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String translate(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String twoFieldInputAdapterText(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String unmask(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String unmaskString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String unpack(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String unpackString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String unsupportedAdapterB2Text(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String unsupportedAdapterF2Text(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String unsupportedReadAdapterDText(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String value(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String wdInputReadText(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    /**
     * Last of the alphabetical names. The non-ASCII group that follows ends the class.
     */
    public static String word(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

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

    /**
     * Closing method. It has the same shape as every other method in the class, a direct forward
     * of index with no added handling.
     */
    public static String ێ۠۹ۥ_ۉۮۧ(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }
}
