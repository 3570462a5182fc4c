/*
 * Unchecked exception for decoding failures, with an optional underlying cause.
 */
package unnamed;

public class DecodeException
extends RuntimeException {
    private static final long serialVersionUID = -2912559384646531479L;

    public DecodeException(String message) {
        super(message);
    }

    public DecodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
