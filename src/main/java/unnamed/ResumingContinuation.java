/*
 * Resumes CacheManager.z: invokeSuspend stores the result, marks label, and re-enters z with
 * itself as the continuation.
 */
package unnamed;

/**
 * Nastavlja suspend metod `CacheManager.z`.
 */
public final class ResumingContinuation extends k90 {

    /**
     * Rezultat nastavka
     */
    public Object result;

    public int label;

    /**
     * Objekat čiji se metod nastavlja
     */
    public final CacheManager owner;

    /**
     * Inicijalizuje kontinuitet
     */
    public ResumingContinuation( CacheManager cacheManager , k90 lc ) {
        super(lc);
        this.owner = cacheManager;
    }

    /**
     * Poziva `CacheManager.z`, da nastavi
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit so label becomes negative, while its lower bits stay as they were.
        label |= Integer.MIN_VALUE;
        return owner.z( null , null , null , false , this );
    }
}
