/*
 * Adapter for com.google.zxing.common.reedsolomon.GenericGF's package-private arithmetic (ZXing
 * core 3.5.3): exp, log and multiply, for GaloisField.
 */
package com.google.zxing.common.reedsolomon;

public final class GfAccess {
    private GfAccess() {}

    public static int exp(GenericGF field, int a) {
        return field.exp(a);
    }

    public static int log(GenericGF field, int a) {
        return field.log(a);
    }

    public static int multiply(GenericGF field, int a, int b) {
        return field.multiply(a, b);
    }
}
