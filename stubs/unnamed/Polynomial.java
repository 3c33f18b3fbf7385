/*
 * Adapter for com.google.zxing.common.reedsolomon.GenericGFPoly (ZXing core 3.5.3, whose
 * constructor and arithmetic are package-private): a polynomial over a GaloisField with the
 * members PaketiActivity's inlined encoder uses. Coefficients run from the highest degree down;
 * leading zeros are dropped as GenericGFPoly does.
 */
package unnamed;

public final class Polynomial {
    public final GaloisField field;
    public final int[] coefficients;

    public Polynomial(GaloisField field, int[] coefficients) {
        this.field = field;
        int length = coefficients.length;
        if (length > 1 && coefficients[0] == 0) {
            int first = 1;
            while (first < length && coefficients[first] == 0) first++;
            if (first == length) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[length - first];
                System.arraycopy(coefficients, first, this.coefficients, 0, this.coefficients.length);
            }
        } else {
            this.coefficients = coefficients;
        }
    }

    public int getDegree() {
        return coefficients.length - 1;
    }

    public boolean isZero() {
        return coefficients[0] == 0;
    }

    /** Addition and subtraction are both XOR in GF(2^n). */
    public Polynomial addOrSubtract(Polynomial other) {
        if (isZero()) return other;
        if (other.isZero()) return this;
        int[] smaller = coefficients;
        int[] larger = other.coefficients;
        if (smaller.length > larger.length) {
            int[] t = smaller;
            smaller = larger;
            larger = t;
        }
        int[] sum = new int[larger.length];
        int diff = larger.length - smaller.length;
        System.arraycopy(larger, 0, sum, 0, diff);
        for (int i = diff; i < larger.length; i++) {
            sum[i] = smaller[i - diff] ^ larger[i];
        }
        return new Polynomial(field, sum);
    }
}
