package unnamed;

import java.lang.reflect.Field;

/**
 * A field looked up once per class; null when the class has none that fits.
 */
public final class CachedField {
    public final Field field;

    /**
     * Null records that no field fit, so a null here is a result, not a miss.
     */
    public CachedField(Field field) {
        this.field = field;
    }
}
