package unnamed;

public abstract class SharedInstances {
    /**
     * Created once at class load and shared by every caller.
     */
    public static final ObjectPool poolInstance = new ObjectPool();
    public static final ReusableBuffer reusableBuffer = new ReusableBuffer();
}
