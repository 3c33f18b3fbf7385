/*
 * Adapter for com.google.zxing.common.reedsolomon.GenericGF (ZXing core 3.5.3) with the fields
 * PaketiActivity's inlined Reed-Solomon encoder reads: exp/log tables, size, the zero polynomial
 * and whether the generator base is 1. QR_FIELD is QR_CODE_FIELD_256.
 */
package unnamed;

import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.GfAccess;

public final class GaloisField {
    public static final GaloisField QR_FIELD = new GaloisField(GenericGF.QR_CODE_FIELD_256);

    public final GenericGF real;
    public final int size;
    public final int[] expTable;
    public final int[] logTable;
    public final boolean baseOne;
    public final Polynomial zero;

    private GaloisField(GenericGF real) {
        this.real = real;
        this.size = real.getSize();
        this.expTable = new int[size];
        this.logTable = new int[size];
        for (int i = 0; i < size; i++) {
            expTable[i] = GfAccess.exp(real, i);
            if (i > 0) logTable[i] = GfAccess.log(real, i);
        }
        this.baseOne = real.getGeneratorBase() == 1;
        this.zero = new Polynomial(this, new int[]{0});
    }

    public int multiply(int a, int b) {
        return GfAccess.multiply(real, a, b);
    }
}
