// Stand-in for ZXing's package-private Encoder interface (com.google.zxing.datamatrix.encoder), as
// the first commit's AsciiEncoder implements it.
package unnamed;

/**
 * Lacks the getEncodingMode method that ZXing's Encoder also declares.
 */
public interface SymbolEncoder {

    void encode(EncoderContext context);
}
