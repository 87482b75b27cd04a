package unnamed;

import java.util.Collections;
import java.util.Set;

/** Strings that mark the host's other page classes; their query looks for void methods without parameters. */
public final class PageMethodNamesAlt {
    public static final Set<String> names = Collections.emptySet();

    public static TypeSchema buildSchema() {
        TypeSchema schema = new TypeSchema();
        schema.setEnclosingClass(void.class);
        schema.initAnnotations();
        return schema;
    }
}
