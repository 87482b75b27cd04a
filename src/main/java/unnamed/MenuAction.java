/*
 * Enum of six menu commands, from settings through play/pause.
 */
package unnamed;

public enum MenuAction {
   SETTINGS,
   DELETE,
   IMPORT,
   EXPORT,
   REFRESH,
   PLAY_PAUSE;
}
