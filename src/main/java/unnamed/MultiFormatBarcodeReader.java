/*
 * Wraps ZXing's one-dimensional readers behind one OneDReader. The constructor builds a
 * fixed-order array of readers from the POSSIBLE_FORMATS hint. If that yields nothing, it uses
 * every reader. decodeRow tries them in array order, and reset forwards to all of them.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.CodaBarReader;
import com.google.zxing.oned.Code128Reader;
import com.google.zxing.oned.Code39Reader;
import com.google.zxing.oned.Code93Reader;
import com.google.zxing.oned.ITFReader;
import com.google.zxing.oned.MultiFormatUPCEANReader;
import com.google.zxing.oned.OneDReader;
import com.google.zxing.oned.rss.RSS14Reader;
import com.google.zxing.oned.rss.expanded.RSSExpandedReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * Tries each one-dimensional barcode reader enabled by the hints in turn and
 * returns the first successful row decode.
 */
public final class MultiFormatBarcodeReader extends OneDReader {

  private final OneDReader[] readers;

  public MultiFormatBarcodeReader(Map<DecodeHintType,?> hints) {
    // Null hints or a missing format list both leave formats null, which leads to the full default
    // set below.
    Collection<BarcodeFormat> formats = hints == null ? null :
        (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);
    // Only the key's presence counts, so a value of Boolean.FALSE still turns on the Code 39 check
    // digit.
    boolean useCode39CheckDigit = hints != null && hints.get(DecodeHintType.ASSUME_CODE_39_CHECK_DIGIT) != null;
    Collection<OneDReader> readers = new ArrayList<OneDReader>();
    if (formats != null) {
      // A single MultiFormatUPCEANReader covers all four UPC/EAN formats and gets the hints so it
      // can narrow itself.
      if (formats.contains(BarcodeFormat.EAN_13) ||
          formats.contains(BarcodeFormat.UPC_A) ||
          formats.contains(BarcodeFormat.EAN_8) ||
          formats.contains(BarcodeFormat.UPC_E)) {
        readers.add(new MultiFormatUPCEANReader(hints));
      }
      if (formats.contains(BarcodeFormat.CODE_39)) {
        readers.add(new Code39Reader(useCode39CheckDigit));
      }
      if (formats.contains(BarcodeFormat.CODE_93)) {
        readers.add(new Code93Reader());
      }
      if (formats.contains(BarcodeFormat.CODE_128)) {
        readers.add(new Code128Reader());
      }
      if (formats.contains(BarcodeFormat.ITF)) {
        readers.add(new ITFReader());
      }
      if (formats.contains(BarcodeFormat.CODABAR)) {
        readers.add(new CodaBarReader());
      }
      if (formats.contains(BarcodeFormat.RSS_14)) {
        readers.add(new RSS14Reader());
      }
      if (formats.contains(BarcodeFormat.RSS_EXPANDED)) {
        readers.add(new RSSExpandedReader());
      }
    }
    // This also applies when formats lists only non-1D types such as QR_CODE. The fallback
    // Code39Reader ignores the check-digit hint.
    if (readers.isEmpty()) {
      readers.add(new MultiFormatUPCEANReader(hints));
      readers.add(new Code39Reader());
      readers.add(new CodaBarReader());
      readers.add(new Code93Reader());
      readers.add(new Code128Reader());
      readers.add(new ITFReader());
      readers.add(new RSS14Reader());
      readers.add(new RSSExpandedReader());
    }
    // Array order is the priority order decodeRow follows.
    this.readers = readers.toArray(new OneDReader[readers.size()]);
  }

  @Override
  public void reset() {
    for (OneDReader reader : readers) {
      reader.reset();
    }
  }

  @Override
  public Result decodeRow(int rowNumber,
                           BitArray image,
                           Map<DecodeHintType, ?> hints) throws NotFoundException {
    for (OneDReader reader : readers) {
      try {
        // A ReaderException also covers checksum and format failures, so a reader that finds a
        // damaged code just yields to the next one.
        return reader.decodeRow(rowNumber, image, hints);
      } catch (ReaderException re) {
        // continue
      }
    }

    // Reached only when every reader failed on this row; the shared NotFoundException instance is
    // thrown.
    throw NotFoundException.getNotFoundInstance();
  }

}
