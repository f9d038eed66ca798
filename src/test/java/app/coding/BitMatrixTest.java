/*
 * Sets cells of a 3-wide, 2-high matrix through both setters, then checks the reads and the
 * row-by-row printout.
 */
package app.coding;

import app.coding.matrix.BitMatrix;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class BitMatrixTest {
    @Test
    public void cellsAreSetReadAndPrintedRowByRow() {
        BitMatrix matrix = new BitMatrix(3, 2);
        matrix.set(2, 0, 257);
        matrix.setBoolean(0, 1, true);
        matrix.set(1, 1, 5);
        assertEquals(1, matrix.get(2, 0));
        assertEquals(0, matrix.get(1, 0));
        // In row 1, x 0 holds the true cell, the cell set to 5 prints as a blank, and x 2 prints
        // 0.
        assertEquals(" 0 0 1\n 1   0\n", matrix.toString());
    }
}
