package unnamed;

import java.io.Serializable;

public final class FailureResult implements Serializable {

    public final Throwable error;

    public FailureResult(Throwable error) {
        this.error = error;
    }

    public final boolean equals(Object obj) {
        boolean isFailure = obj instanceof FailureResult;
        boolean result;
        Throwable otherError;
        if (isFailure) {
            otherError = ((FailureResult) obj).error;
            // Throwable.equals is identity unless a subclass overrides it, so two failures usually
            // match only when they wrap the same error object.
            result = error.equals(otherError);
        } else {
            result = false;
        }
        return result;
    }

    public final int hashCode() {
        return error.hashCode();
    }

    public final String toString() {
        return (new StringBuilder()).append("Failure(").append(error).append(")").toString();
    }
}
