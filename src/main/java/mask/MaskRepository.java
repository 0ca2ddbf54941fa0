/*
 * INSTANCE is built once, the first time getInstance loads SingletonHolder, and class
 * initialization makes that thread-safe.
 */
package mask;

/**
 * Source of the editor's mask shapes. The shapes are drawn in code (app.mask.MaskShapeUtils), so
 * there are no stored rows to reload: refresh has nothing to do, as with the other resource
 * repositories' refresh.
 */
public class MaskRepository {

    /**
     * Callers share one repository through getInstance.
     */
    public static class SingletonHolder {
        private static final MaskRepository INSTANCE = new MaskRepository();

        public static MaskRepository getInstance() {
            return INSTANCE;
        }
    }

    public void refresh() {
    }
}
