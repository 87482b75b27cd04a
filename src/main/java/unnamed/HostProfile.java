/*
 * Immutable value that describes one host app. It holds an id, a package name, three sets of
 * process names grouped by role and a HostConfig of capabilities. equals, hashCode and toString
 * are built from those six constructor fields.
 */
package unnamed;

import java.util.Set;

public final class HostProfile {
    public final String id;
    public final String packageName;
    public final Set handledProcessNames;
    public final Set attachHookProcessNames;
    public final Set pushServiceProcessNames;
    public final HostConfig capabilities;
    public final String hostPackageName;

    public HostProfile(String id, String packageName, Set handledProcessNames, Set attachHookProcessNames, Set pushServiceProcessNames, HostConfig capabilities) {
        this.id = id;
        this.packageName = packageName;
        this.handledProcessNames = handledProcessNames;
        this.attachHookProcessNames = attachHookProcessNames;
        this.pushServiceProcessNames = pushServiceProcessNames;
        this.capabilities = capabilities;
        // hostPackageName is a copy of packageName and takes no part in equals, hashCode or
        // toString.
        this.hostPackageName = packageName;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HostProfile)) {
            return false;
        }
        HostProfile hostProfile = (HostProfile) object;
        // Only pushServiceProcessNames is compared null-aware. Every other field is dereferenced,
        // so a null id, package, set or capabilities throws NullPointerException here.
        if (!this.id.equals(hostProfile.id) || !this.packageName.equals(hostProfile.packageName) || !this.handledProcessNames.equals(hostProfile.handledProcessNames) || !this.attachHookProcessNames.equals(hostProfile.attachHookProcessNames) || !HookUtils.equalsNullable(this.pushServiceProcessNames, hostProfile.pushServiceProcessNames) || !this.capabilities.equals(hostProfile.capabilities)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each field into a running value multiplied by 31. A null pushServiceProcessNames
        // contributes 0, matching its null-aware equality.
        int idHash = this.id.hashCode() * 31;
        int packageHash = CommonUtils.hashString(this.packageName, idHash, 31);
        int handledHash = (this.handledProcessNames.hashCode() + packageHash) * 31;
        int attachHash = (this.attachHookProcessNames.hashCode() + handledHash) * 31;
        int pushHash = ((this.pushServiceProcessNames == null ? 0 : this.pushServiceProcessNames.hashCode()) + attachHash) * 31;
        return this.capabilities.hashCode() + pushHash;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = CommonUtils.newBuilder5("HostProfile(id=", this.id, ", packageName=", this.packageName, ", handledProcessNames=");
        stringBuilder.append(this.handledProcessNames);
        stringBuilder.append(", attachHookProcessNames=");
        stringBuilder.append(this.attachHookProcessNames);
        stringBuilder.append(", pushServiceProcessNames=");
        stringBuilder.append(this.pushServiceProcessNames);
        stringBuilder.append(", capabilities=");
        stringBuilder.append(this.capabilities);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
