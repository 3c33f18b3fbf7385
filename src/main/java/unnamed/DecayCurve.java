/*
 * Models an exponential decay. timeScale is density × 386.0878 × 160 × 0.84, and logRatio is
 * ln(|f| × 0.35 ÷ (amplitude × timeScale)). sample turns that ratio into a DecaySample holding f,
 * a scaled exponential value and a duration in milliseconds.
 */
package unnamed;

public final class DecayCurve {
    public final float amplitude;
    public final float timeScale;

    public DecayCurve(float f, ScreenDensity density) {
        this.amplitude = f;
        this.timeScale = density.density() * 386.0878f * 160.0f * 0.84f;
    }

    public final DecaySample sample(float f) {
        float exp = (float) (Math.exp(1.7362676463664735d * logRatio(f)) * ((double) (this.amplitude * this.timeScale)));
        // The duration is exp(logRatio ÷ 1.3582…) seconds, multiplied by 1000 and truncated to a
        // long.
        return new DecaySample(f, exp, (long) (Math.exp(logRatio(f) / 1.3582017421722412d) * 1000.0d));
    }

    public final double logRatio(float f) {
        float[] fArr = DecayTables.values;
        return Math.log((double) (Math.abs(f) * 0.35f) / (this.amplitude * this.timeScale));
    }
}
