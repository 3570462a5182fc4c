package unnamed;

public final class AsciiEncoder
implements SymbolEncoder {
    // Scrambles a codeword with a pseudo-random offset derived from its position, wrapping at 256
    public static char shiftChar(char c, int position) {
        int shifted = c + (position * 149 % 255 + 1);
        if (shifted <= 255) {
            return (char)shifted;
        }
        return (char)(shifted - 256);
    }

    public int getLookAhead() {
        return 5;
    }

    @Override
    public void encode(EncoderContext context) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append('\u0000');
        while (context.hasMore()) {
            stringBuilder.append(context.getCurrentChar());
            ++context.pos;
            if (EncodingUtil.lookAheadTest(context.getMessage(), context.pos, this.getLookAhead()) == this.getLookAhead()) continue;
            context.signalEncoderChange(0);
            break;
        }
        int dataCount = stringBuilder.length() - 1;
        int codewordCount = context.getCodewordCount() + dataCount + 1;
        context.updateSymbolInfo(codewordCount);
        boolean hasCapacityLeft = context.getSymbolInfo().getDataCapacity() - codewordCount > 0;
        if (context.hasMore() || hasCapacityLeft) {
            if (dataCount <= 249) {
                stringBuilder.setCharAt(0, (char)dataCount);
            } else if (dataCount <= 1555) {
                stringBuilder.setCharAt(0, (char)(dataCount / 250 + 249));
                stringBuilder.insert(1, (char)(dataCount % 250));
            } else {
                throw new IllegalStateException("Message length not in valid ranges: " + dataCount);
            }
        }
        int index = 0;
        int length = stringBuilder.length();
        while (index < length) {
            context.writeChar(AsciiEncoder.shiftChar(stringBuilder.charAt(index), context.getCodewordCount() + 1));
            ++index;
        }
    }
}
