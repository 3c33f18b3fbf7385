package unnamed;

/** GrupeActivity's name for the group store (CacheManager): the same statics, reached through this name. */
public final class GroupRepository extends CacheManager {
    public static final GroupRepository INSTANCE = new GroupRepository();

    private GroupRepository() {}
}
