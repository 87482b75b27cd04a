package unnamed;

import android.view.View;

import java.lang.reflect.Method;

/** Matches a method by its single parameter: mode 23 takes a View, mode 24 a boolean. */
public final class ClassFilter implements Transformer {
    public final int mode;

    public ClassFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object transform(Object input) {
        Class[] params = ((Method) input).getParameterTypes();
        // Exactly one parameter, and only primitive boolean, not Boolean; any mode other than 23
        // checks for boolean.
        return params.length == 1 && params[0] == (this.mode == 23 ? View.class : boolean.class);
    }
}
