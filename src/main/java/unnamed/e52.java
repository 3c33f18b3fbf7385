/*
 * Holds one paragraph's layout object with its character range, line range and vertical bounds
 * within the whole text. It converts ranges and offsets between paragraph-local and whole-text
 * positions using the start index b. Equality compares the layout by reference and all other
 * fields by value.
 */
package unnamed;

/**
 * Informacije o paragrafu: njegov raspored i položaj u celom tekstu.
 */
public final class e52 {

    /**
     * Raspored paragrafa.
     */
    public final v9 a;

    /**
     * Indeks u tekstu gde paragraf počinje.
     */
    public final int b;

    /**
     * Indeks u tekstu gde paragraf završava.
     */
    public final int c;

    /**
     * Indeks linije gde paragraf počinje.
     */
    public final int d;

    /**
     * Indeks linije gde paragraf završava.
     */
    public final int e;

    /**
     * Pozicija vrha paragrafa.
     */
    public final float f;

    /**
     * Pozicija dna paragrafa.
     */
    public final float g;

    /**
     * Kreira informacije o paragrafu za dati raspored i njegov položaj u
     * celom tekstu.
     */
    public e52(v9 paragraphLayout, int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
        this.a = paragraphLayout;
        this.b = startIndex;
        this.c = endIndex;
        this.d = startLineIndex;
        this.e = endLineIndex;
        this.f = top;
        this.g = bottom;
    }

    /**
     * Pomera opseg iz paragrafa u opseg u celom tekstu.
     */
    public final long a(long x, boolean z) {
        // When z is true and x equals o53.b, that value is returned unshifted, so it keeps its
        // identity through the conversion.
        if (z) {
            long j = o53.b;
            if (o53.a(x, j)) {
                return j;
            }
        }
        int i = o53.c;
        int start = b;
        // x packs one int in its high 32 bits and one in its low 32 bits, and both are shifted by
        // b; for example, a range 2..5 with b=10 becomes 12..15.
        return fq1.c(((int) (x >> 32)) + start, ((int) (x & 4294967295L)) + start);
    }

    /**
     * Pretvara indeks u celom tekstu u indeks u paragrafu.
     */
    public final int b(int i) {
        int end = c;
        int start = b;
        // The whole-text index first goes through ng1.o with b and c, and the result is made local
        // by subtracting b; for example, with b=10, an ng1.o result of 15 gives 5.
        return ng1.o(i, start, end) - start;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof e52 other2) {
            // The layout a is compared by reference, not with equals. The floats use
            // Float.compare, so NaN equals NaN, and 0.0 differs from -0.0.
            if (this.a != other2.a) {
                return false;
            }
            return this.b == other2.b && this.c == other2.c && this.d == other2.d && this.e == other2.e && Float.compare(this.f, other2.f) == 0 && Float.compare(this.g, other2.g) == 0;
        }
        return false;
    }

    public final int hashCode() {
        return Float.hashCode(this.g) + tb0.b(this.f, tb0.c(this.e, tb0.c(this.d, tb0.c(this.c, tb0.c(this.b, this.a.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ParagraphInfo(paragraph=");
        sb.append(this.a);
        sb.append(", startIndex=");
        sb.append(this.b);
        sb.append(", endIndex=");
        sb.append(this.c);
        sb.append(", startLineIndex=");
        sb.append(this.d);
        sb.append(", endLineIndex=");
        sb.append(this.e);
        sb.append(", top=");
        sb.append(this.f);
        sb.append(", bottom=");
        return dv.j(sb, this.g, ')');
    }
}
