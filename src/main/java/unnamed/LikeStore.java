/*
 * Static facade in which seven methods forward the id to the RecordStore singleton, looked up on
 * every call and holding no state here. The like-related methods at the end ignore the id, store
 * nothing and report false.
 */
package unnamed;

public class LikeStore {

    public static boolean exists(long id) {
        return RecordStore.getInstance().exists(id);
    }

    public static void save(long id) {
        RecordStore.getInstance().save(id);
    }

    public static boolean isStored(long id) {
        return RecordStore.getInstance().isStored(id);
    }

    public static void remove(long id) {
        RecordStore.getInstance().remove(id);
    }

    public static boolean contains(long id) {
        return RecordStore.getInstance().contains(id);
    }

    public static void put(long id) {
        RecordStore.getInstance().put(id);
    }

    public static void delete(long id) {
        RecordStore.getInstance().delete(id);
    }

    // The names DrawVideoHolder calls; the first commit's LikeStore lacks them.
    public static boolean isLiked(long id) { return false; }
    public static void addLike(long id) {}
    public static void removeLike(long id) {}
    public static boolean hasReportedLike(long id) { return false; }
    public static void markLikeReported(long id) {}
    public static boolean hasReportedUnlike(long id) { return false; }
    public static void markUnlikeReported(long id) {}
}
