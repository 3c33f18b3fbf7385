package unnamed;

public interface Configurer {

    /**
     * Gets the builder to adjust; it returns nothing, so any effect goes through the builder.
     */
    void configure(EncoderConfig builder);

}
