package unnamed;

/**
 * Decodes obfuscated strings.
 */
public class EventStrings extends NativeStringDecoder {

    public static String decodeString1(int obfuscatedValue)  {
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

    public static String decodeString17(int obfuscatedValue)  {
        return NativeStringDecoder.decode(obfuscatedValue);
    }
}
