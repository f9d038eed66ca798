package app.coding.level;

/**
 * This enum encapsulates the four error correction levels.
 */
public enum ErrorLevel {

    L(0x01),
    M(0x00),
    Q(0x03),
    H(0x02),;

    /**
     * Two-bit level code, which differs from ordinal(): M is 0 and L is 1, so the two must never
     * be swapped.
     */
    public final int bits;

    ErrorLevel(int bits) {
        this.bits = bits;
    }

}
