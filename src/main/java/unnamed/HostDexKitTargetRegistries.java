/*
 * Maps host registry ids to HookProvider instances and checks that table once, when the class is
 * initialised. Registry ids must be unique and must equal ConfigStore.expectedRegistryIds exactly.
 * Each provider's descriptor ids must be non-blank and unique. Failures go to
 * SettingPredicate.throwIllegalArgument, and a blank descriptor id throws IllegalArgumentException
 * directly. findRegistry later resolves a runtime snapshot's registry id against the map, falling
 * back to NoOpHookProvider.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class HostDexKitTargetRegistries {
    public static final Map registries;

    static {
        // Two ids share FeatureHookRegistry.INSTANCE. The third maps to the same NoOpHookProvider
        // that findRegistry returns as its fallback.
        List pairList = ArrayUtils.asList(new Pair[]{new Pair("baidu_cn", FeatureHookRegistry.INSTANCE), new Pair("baidu_intl", NoOpHookProvider.INSTANCE), new Pair("baidu_samsung", FeatureHookRegistry.INSTANCE)});

        registries = CollectionUtils.toMap(pairList);
        // Keys are collected from pairList, not from the built map, so a repeated id is still
        // visible to findDuplicateKeys.
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOf(pairList));
        Iterator it = pairList.iterator();
        while (it.hasNext()) {
            arrayList.add((String) ((Pair) it.next()).first);
        }
        Set duplicateKeys = AppHelpers.findDuplicateKeys(arrayList);
        if (duplicateKeys.isEmpty()) {
            Set set = CollectionUtils.toSet(arrayList);
            LinkedHashSet linkedHashSet = ConfigStore.expectedRegistryIds;
            // Expected ids that have no registration.
            Set minus = SetOperations.minus(linkedHashSet, set);
            if (minus.isEmpty()) {
                // Registered ids that are not expected. Together with the previous check this
                // requires both sets to be equal: registering two of three expected ids fails the
                // first check, and an extra id fails this one.
                Set minus2 = SetOperations.minus(set, linkedHashSet);
                if (minus2.isEmpty()) {
                    for (Map.Entry entry : (Set<Map.Entry>) registries.entrySet()) {
                        String str = (String) entry.getKey();
                        Iterable iterable = ((HookProvider) entry.getValue()).getHookList();
                        ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOf(iterable));
                        Iterator it2 = iterable.iterator();
                        while (it2.hasNext()) {
                            arrayList2.add(((DexKitTargetDescriptor) it2.next()).id);
                        }
                        // Blank ids are checked before duplicates, so an empty descriptor id is
                        // reported as blank, not as a duplicate.
                        if (!arrayList2.isEmpty()) {
                            Iterator it3 = arrayList2.iterator();
                            while (it3.hasNext()) {
                                String str2 = (String) it3.next();
                                if (StringUtils.isBlank(str2)) {
                                    throw new IllegalArgumentException(("Blank DexKit descriptor id in registry " + str).toString());
                                }
                            }
                        }
                        Set duplicateKeys2 = AppHelpers.findDuplicateKeys(arrayList2);
                        if (!duplicateKeys2.isEmpty()) {
                            SettingPredicate.throwIllegalArgument("Duplicate DexKit descriptor ids in registry " + str + ": " + CollectionUtils.joinToString(duplicateKeys2, null, null, null, null, 63));
                            // Checking stops at the first registry that has duplicate descriptor
                            // ids.
                            break;
                        }
                    }
                } else {
                    SettingPredicate.throwIllegalArgument("Unused DexKit target registry registrations: " + CollectionUtils.joinToString(minus2, null, null, null, null, 63));
                }
            } else {
                SettingPredicate.throwIllegalArgument("Missing DexKit target registry registration: " + CollectionUtils.joinToString(minus, null, null, null, null, 63));
            }
        } else {
            SettingPredicate.throwIllegalArgument("Duplicate DexKit target registry registrations: " + CollectionUtils.joinToString(duplicateKeys, null, null, null, null, 63));
        }
    }

    /**
     * Returns the no-op provider both when the snapshot carries no registry id and when the id is
     * not in the map. Only the unknown-id case is logged, with host id and registry id.
     */
    public static HookProvider findRegistry(HostRuntimeInfo configSnapshot) {
        NoOpHookProvider noOpHookProvider = NoOpHookProvider.INSTANCE;
        String str = configSnapshot.targetRegistryId;
        if (str == null) {
            return noOpHookProvider;
        }
        HookProvider hookProvider = (HookProvider) registries.get(str);
        if (hookProvider == null) {
            CommonUtils.logJoined4Info("[HostDexKitTargetRegistries] missing DexKit registry: host=", configSnapshot.hostId, ", registryId=", str);
            return noOpHookProvider;
        }
        return hookProvider;
    }
}
