/*
 * Bundles seven click callbacks for debug and settings actions into one immutable holder: two
 * ActionTask handlers (scan and reset) and five SettingsActionTask handlers, all fixed by the
 * constructor. Equality works on handler identity rather than handler content.
 */
package unnamed;

public final class DebugSettingsActionHandlers {
    public final ActionTask onDexKitScanClick;
    public final SettingsActionTask onDexKitDetailsClick;
    public final SettingsActionTask onClearLogsClick;
    public final SettingsActionTask onExportLogsClick;
    public final SettingsActionTask onImportSettingsClick;
    public final SettingsActionTask onExportSettingsClick;
    public final ActionTask onResetModuleSettingsClick;

    /**
     * Arguments map to fields in declaration order. The first and last are the ActionTask
     * handlers, and the five in between are the SettingsActionTask ones in details, clear logs,
     * export logs, import, export order. No argument is checked for null here.
     */
    public DebugSettingsActionHandlers(ActionTask actionTask, SettingsActionTask settingsActionTask, SettingsActionTask settingsActionTask2, SettingsActionTask settingsActionTask3, SettingsActionTask settingsActionTask4, SettingsActionTask settingsActionTask5, ActionTask actionTask2) {
        this.onDexKitScanClick = actionTask;
        this.onDexKitDetailsClick = settingsActionTask;
        this.onClearLogsClick = settingsActionTask2;
        this.onExportLogsClick = settingsActionTask3;
        this.onImportSettingsClick = settingsActionTask4;
        this.onExportSettingsClick = settingsActionTask5;
        this.onResetModuleSettingsClick = actionTask2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DebugSettingsActionHandlers)) {
            return false;
        }
        // Each handler is compared by reference, so two holders are equal only when they share the
        // very same seven callback objects, and a null handler equals only another null.
        DebugSettingsActionHandlers debugSettingsActionHandlers = (DebugSettingsActionHandlers) obj;
        return this.onDexKitScanClick == debugSettingsActionHandlers.onDexKitScanClick && this.onDexKitDetailsClick == debugSettingsActionHandlers.onDexKitDetailsClick && this.onClearLogsClick == debugSettingsActionHandlers.onClearLogsClick && this.onExportLogsClick == debugSettingsActionHandlers.onExportLogsClick && this.onImportSettingsClick == debugSettingsActionHandlers.onImportSettingsClick && this.onExportSettingsClick == debugSettingsActionHandlers.onExportSettingsClick && this.onResetModuleSettingsClick == debugSettingsActionHandlers.onResetModuleSettingsClick;
    }

    @Override
    public final int hashCode() {
        // Horner-style fold with multiplier 31 from onDexKitScanClick through
        // onResetModuleSettingsClick. It calls hashCode on every handler, so unlike equals and
        // toString it needs all seven to be non-null.
        return this.onResetModuleSettingsClick.hashCode() + ((this.onExportSettingsClick.hashCode() + ((this.onImportSettingsClick.hashCode() + ((this.onExportLogsClick.hashCode() + ((this.onClearLogsClick.hashCode() + ((this.onDexKitDetailsClick.hashCode() + (this.onDexKitScanClick.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "DebugSettingsActionHandlers(onDexKitScanClick=" + this.onDexKitScanClick + ", onDexKitDetailsClick=" + this.onDexKitDetailsClick + ", onClearLogsClick=" + this.onClearLogsClick + ", onExportLogsClick=" + this.onExportLogsClick + ", onImportSettingsClick=" + this.onImportSettingsClick + ", onExportSettingsClick=" + this.onExportSettingsClick + ", onResetModuleSettingsClick=" + this.onResetModuleSettingsClick + ")";
    }
}
