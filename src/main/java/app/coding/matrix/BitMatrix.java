/*
 * Holds a width-by-height grid of bytes stored row first, so accessors take x then y but index
 * bits[y][x].
 */
package app.coding.matrix;

/**
 * Simple byte matrix; each cell holds 0, 1 or another value.
 */
public final class BitMatrix {

    public final byte[][] bits;

    public final int width;

    public final int height;

    public BitMatrix(int width, int height) {
        bits = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    public byte get(int x, int y) {
        return bits[y][x];
    }

    public void set(int x, int y, int value) {
        // The int is cast to byte, keeping its low 8 bits, so 257 is stored as 1.
        bits[y][x] = (byte) value;
    }

    public void setBoolean(int x, int y, boolean value) {
        bits[y][x] = (byte) (value ? 1 : 0);
    }

    @Override
    public String toString() {
        // Each cell prints as " 0", " 1", or two spaces for any other value, and each row ends in
        // a newline. For example, a 2 by 1 matrix holding 1 and 5 prints " 1  \n".
        StringBuilder result = new StringBuilder(2 * width * height + 2);
        for (int i = 0; i < height; i++) {
            byte[] bitsI = bits[i];
            for (int j = 0; j < width; j++) {
                byte bit = bitsI[j];
                switch (bit) {
                    case 0:
                        result.append(" 0");
                        break;
                    case 1:
                        result.append(" 1");
                        break;
                    default:
                        result.append("  ");
                        break;
                }
            }
            result.append('\n');
        }
        return result.toString();
    }

}
