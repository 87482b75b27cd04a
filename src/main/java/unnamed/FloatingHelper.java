package unnamed;

/** The floating helpers whose lifecycle registration the international host may delay at start. */
public enum FloatingHelper {
    TASK_QUERY,
    AUDIO_CIRCLE,
    RETURN_THIRD_APP
}
