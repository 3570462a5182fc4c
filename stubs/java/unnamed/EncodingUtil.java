// Stand-in for ZXing's package-private HighLevelEncoder.lookAheadTest
// (com.google.zxing.datamatrix.encoder), as the first commit's AsciiEncoder calls it.
package unnamed;

public final class EncodingUtil {

    /**
     * Always 0 here; ZXing's picks the next encodation from the text.
     */
    public static int lookAheadTest(CharSequence msg, int startpos, int currentMode) {
        return 0;
    }
}
