/*
 * Checks three lookup paths: encoding a method query into a byte buffer and reading the matcher's
 * name back by following table offsets by hand, choosing a hook registry from the host's target
 * registry id, and resolving the client compute init method while the experimental DexKit switch
 * is on. The first test reads fields by slot, so it depends on the layout the writer produces. The
 * last test commits a preference and rebuilds the settings snapshot before it resolves.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DexKitLookupTest {
    @Test
    public void methodQueryEncodesItsMatcher() {
        IdListTable query = new IdListTable();
        TypeSchema matcher = new TypeSchema();
        TypeSchema.setName(matcher, "changeSkin");
        TypeSchema member = new TypeSchema();
        TypeSchema.setName(member, "init");
        // memberTypes gets a mutable list with one nested matcher, so the child table has a type
        // of its own inside it.
        matcher.memberTypes = new ArrayList(Collections.singletonList(member));
        query.child = matcher;
        ByteWriter writer = new ByteWriter();
        query.process(writer);

        ByteBuffer buffer = writer.dataBuffer();
        // Only the query finishes the buffer: a nested type writing a root offset of its own adds bytes.
        assertEquals(168, buffer.remaining());
        // The root table's position is the int stored at the buffer's current position plus that
        // position, so the stored value is relative to where the data starts.
        DexTable root = new DexTable(buffer, buffer.getInt(buffer.position()) + buffer.position());
        // Slot 4 + 2 * 6 is the field at index 6; fieldOffset gives its offset inside the table,
        // and the child table lies at that field's absolute location plus the int stored there.
        int childField = root.fieldOffset(4 + 2 * 6);
        DexTable child = new DexTable(buffer, childField + root.position + buffer.getInt(childField + root.position));
        int nameField = child.fieldOffset(4);
        DexTable name = new DexTable(buffer, nameField + child.position + buffer.getInt(nameField + child.position));
        // readString gets the absolute location of the name table's first field, which holds the
        // string.
        assertEquals("changeSkin", name.readString(name.fieldOffset(4) + name.position));
    }

    @Test
    public void registryFollowsTheHostsTargetRegistryId() {
        // assertSame checks the shared instances: only the id baidu_cn gets the feature registry,
        // and the other ids, null included, get the no-op provider.
        assertSame(FeatureHookRegistry.INSTANCE, HostDexKitTargetRegistries.findRegistry(info("baidu_cn")));
        assertSame(NoOpHookProvider.INSTANCE, HostDexKitTargetRegistries.findRegistry(info("baidu_intl")));
        assertSame(NoOpHookProvider.INSTANCE, HostDexKitTargetRegistries.findRegistry(info("unknown")));
        assertSame(NoOpHookProvider.INSTANCE, HostDexKitTargetRegistries.findRegistry(info(null)));
    }

    private static HostRuntimeInfo info(String registryId) {
        return new HostRuntimeInfo("host", "host", registryId, Collections.emptySet(), EmptyList.INSTANCE);
    }

    @Test
    public void resolverFallsBackToTheKnownClassWhenDexKitFindsNothing() {
        SharedPreferences prefs = AppConfig.getPreferences(RuntimeEnvironment.getApplication());
        prefs.edit().putBoolean("enable_experimental_dexkit", true).commit();
        // AppConfig.settings is rebuilt from the committed preferences, so the switch is part of
        // the snapshot the resolver runs with.
        AppConfig.settings = AppConfig.snapshot(prefs);

        Method init = HookUtils.resolveClientComputeInit(getClass().getClassLoader());
        assertEquals("com.baidu.netdisk.service.ClientComputeManager.init", init.getDeclaringClass().getName() + "." + init.getName());
        DexKitResultInfo result = DexKitHelper.getResult("domestic_client_compute_manager_init");
        assertEquals("success", result.state);
        // DexKit found nothing, yet the state is success; the fallback: prefix in the detail marks
        // that the known class was used.
        assertTrue(result.detail.startsWith("fallback:"));
    }
}
