// Stand-in for ZXing's package-private EncoderContext (com.google.zxing.datamatrix.encoder), with
// the members the first commit's AsciiEncoder calls.
package unnamed;

import com.google.zxing.datamatrix.encoder.SymbolInfo;

public class EncoderContext {

    public int pos;

    /**
     * Always false here, while ZXing's is true while characters remain.
     */
    public boolean hasMore() {
        return false;
    }

    public char getCurrentChar() {
        return 0;
    }

    public String getMessage() {
        return null;
    }

    public void signalEncoderChange(int encoding) {
    }

    public int getCodewordCount() {
        return 0;
    }

    public void updateSymbolInfo(int len) {
    }

    public SymbolInfo getSymbolInfo() {
        return null;
    }

    public void writeChar(char codeword) {
    }
}
