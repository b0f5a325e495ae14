/*
 * With a single constant, every ResponseMode value is DEFAULT.
 */
package v2;

/**
 * How a key response uses its keys. DEFAULT: RSA-OAEP unwrapping with the private key.
 */
public enum ResponseMode {
    DEFAULT
}
