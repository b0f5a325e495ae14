/*
 * Gives one native string lookup many static method names. Each method passes its int index
 * unchanged to the native method declared in NativeStringDecoder and returns that String as is,
 * with no cache and no range check on the Java side. Because the class extends
 * NativeStringDecoder, its first use initializes NativeStringDecoder first if that has not yet
 * happened, and that class's static initializer loads the native library. An error from that load
 * surfaces at the first call that needs it.
 */
package unnamed;

/**
 * Holds no state. Its decode and text hide the same-named static methods of NativeStringDecoder,
 * which forward to the same native method, so the qualifying class name does not change the
 * result.
 */
public class StringDecoderA extends NativeStringDecoder {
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

    /**
     * DeviceFingerprint.placeholder calls this with 968 while that class is being initialized.
     */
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
     * These identifiers must be matched exactly at call sites. Some of them exist in only some of
     * the StringDecoder classes, so moving a call to another class can fail to compile.
     */
    public static String _ے۫ۿۻ۵__۵ۋۗۃۡ۰(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String _ۗ۠۳۴ۻۛۈۢ۰ۛۺۉ۬_(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String _ۘۿۖۑ۴ی(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String _ۙۊۓۖۺۍۅ۟ۆ_ۯ۱ۏیۻ(int index) {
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
     * From here the names run alphabetically. Picking one over another changes only the call site,
     * not which native call is made.
     */
    public static String constant(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String data(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    /**
     * The numeric suffix does not select another table or offset; decode1(968) and decode4(968)
     * make the identical native call with 968.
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

    public static String decodeA(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decodeAt(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decodeC(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decodeChars(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decodeConstant(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decodeEntry(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decodeIndexed(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    /**
     * Unlike the numbered decode1 to decode4, this takes no part in any sequence; the digit is
     * only part of the name.
     */
    public static String decodeString4(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decodeSymbol(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decrypt(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decryptString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String encodedKey(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String encodedLabel(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String entry(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String entryAt(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String fieldKey(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String find(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String getString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String hidden(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String itemFieldName(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String keyAt(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String keyName(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String literal(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String load(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String lookupA(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String lookupAlt(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String lookupC(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String nameAt(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String nameTextField(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String obtain(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String of(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String optionalFieldAdapter3Text(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String optionalFieldName(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String outputName(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String pick(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String restore(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String restoreString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String revealString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String searchNodeName(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String select(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String string(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    /**
     * Resolves to this class's own forwarding method, not NativeStringDecoder.text, when called as
     * StringDecoderA.text; both reach the same native method.
     */
    public static String text(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String titleReadKey(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String translateString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String u3InputReadText(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String unmask(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String unpack(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String unsupportedReadAdapterAText(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String unsupportedReadAdapterBText(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String value(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String variableName(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String videoFirstField(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String wrappedStringAdapterBText(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String wrappedStringAdapterCText(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    /**
     * The class ends with four more non-ASCII names, which also appear in the later StringDecoder
     * classes.
     */
    public static String ۃ۴_ۢۛ۴ۉۏ۵۳۫ۑۜ(int index) {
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
