/*
 * Maps each of its static methods onto one of two NativeStringDecoder methods, passing the int
 * argument through untouched and returning the String result. decodeString1 through decodeString17
 * use NativeStringDecoder.decode, and the methods taking index use NativeStringDecoder.ۑےۥۣۇۢ.
 * With no fields, the class holds nothing between calls, and concurrent callers meet only whatever
 * NativeStringDecoder itself does. PublicKeyAuthentication.process uses decodeString10 to build
 * part of an error message.
 */
package unnamed;

/**
 * Decodes obfuscated strings.
 */
public class EncodedStringLookup extends NativeStringDecoder {

    /**
     * Like every numbered method here, the body qualifies decode with NativeStringDecoder. This
     * class declares a decode(int) of its own, which an unqualified call would select instead.
     */
    public static String decodeString1(int obfuscatedValue)  {
        // No try block surrounds the call, so an exception from NativeStringDecoder.decode
        // propagates to whoever called decodeString1.
        return NativeStringDecoder.decode(obfuscatedValue);
    }


    public static String decodeString2(int obfuscatedValue)  {
        return NativeStringDecoder.decode(obfuscatedValue);
    }


    public static String decodeString3(int obfuscatedValue)  {
        return NativeStringDecoder.decode(obfuscatedValue);
    }


    public static String decodeString4(int obfuscatedValue)  {
        return NativeStringDecoder.decode(obfuscatedValue);
    }


    public static String decodeString5(int obfuscatedValue)  {
        return NativeStringDecoder.decode(obfuscatedValue);
    }


    public static String decodeString6(int obfuscatedValue)  {
        return NativeStringDecoder.decode(obfuscatedValue);
    }


    public static String decodeString7(int obfuscatedValue)  {
        return NativeStringDecoder.decode(obfuscatedValue);
    }


    public static String decodeString8(int obfuscatedValue)  {
        return NativeStringDecoder.decode(obfuscatedValue);
    }


    public static String decodeString9(int obfuscatedValue)  {
        return NativeStringDecoder.decode(obfuscatedValue);
    }


    /**
     * PublicKeyAuthentication.process calls this with 1446 when the request is not a
     * PublicKeyAuthRequest. The returned text is appended after errorPrefix and the request's
     * class name to form the MslInternalException message. A null return would show up as the
     * literal text null in that message, because Java string concatenation turns null into that
     * text.
     */
    public static String decodeString10(int obfuscatedValue)  {
        return NativeStringDecoder.decode(obfuscatedValue);
    }


    public static String decodeString11(int obfuscatedValue)  {
        return NativeStringDecoder.decode(obfuscatedValue);
    }


    public static String decodeString12(int obfuscatedValue)  {
        return NativeStringDecoder.decode(obfuscatedValue);
    }


    public static String decodeString13(int obfuscatedValue)  {
        return NativeStringDecoder.decode(obfuscatedValue);
    }


    public static String decodeString14(int obfuscatedValue)  {
        return NativeStringDecoder.decode(obfuscatedValue);
    }


    public static String decodeString15(int obfuscatedValue)  {
        return NativeStringDecoder.decode(obfuscatedValue);
    }


    public static String decodeString16(int obfuscatedValue)  {
        return NativeStringDecoder.decode(obfuscatedValue);
    }

    /**
     * The numbered family ends here. An index value handed to one of these methods reaches
     * NativeStringDecoder.decode, not NativeStringDecoder.ۑےۥۣۇۢ.
     */
    public static String decodeString17(int obfuscatedValue)  {
        return NativeStringDecoder.decode(obfuscatedValue);
    }

    /**
     * The index family begins here. This class declares no _ے۫ۿۻ۵__۵ۋۗۃۡ۰ method, unlike BatchKeys
     * and EventStrings, so code copied from those classes may name a method this class does not
     * declare.
     */
    public static String _ۗ۠۳۴ۻۛۈۢ۰ۛۺۉ۬_(int index) {
        // index is forwarded with no bounds check; whatever NativeStringDecoder.ۑےۥۣۇۢ returns or
        // throws for it is what the caller sees.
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
     * From outside the class, EncodedStringLookup.decode(x) lands in NativeStringDecoder.ۑےۥۣۇۢ,
     * even though the name matches NativeStringDecoder.decode.
     */
    public static String decode(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decode1(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decode2(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decode3(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decodeChars(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decodeEntry(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decodeKey(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decodeLiteral(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decodeString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decodeText(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decodeToken(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decrypt(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decryptString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String encoded(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String encodedName(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String entry(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String entryAt(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String fetch(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String fetchString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String fieldKey(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String fieldLabel(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String fieldName(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String fieldText(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String find(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    /**
     * get makes the identical forwarding call that lookup, fetch and the other index-family
     * methods make, so their results differ only if NativeStringDecoder.ۑےۥۣۇۢ answers differently
     * for the same index.
     */
    public static String get(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String getString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String inflate(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String itemDataTypenameField(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String keyAt(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String load(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String loadString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String lookup(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String lookupString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String obtain(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String pageUrlWriteKey(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String pairedValueKey(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String read(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String readString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String recordKey(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String resolve(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String resolveString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String restore(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String scrambled(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String slugReadKey(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String string(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String stringAt(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String stringFor(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String stubAdapterAReadText(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String stubAdapterCReadText(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String take(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String text(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String textAt(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String translateString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String unpack(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String unpackString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String unscramble(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String unsupportedAdapterC2Text(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String value(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String valueAt(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String vdInputFieldText(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String videoWrapperKey(int index) {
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

    public static String ێ۠۹ۥ_ۉۮۧ(int index) {
        // This is the final forwarder. Adding another one requires no change elsewhere in the
        // class, since nothing is registered or counted.
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }
}
