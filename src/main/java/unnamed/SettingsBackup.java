package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public abstract class SettingsBackup {
    public static final Set excludedKeys = SetOperations.setOf(new String[]{"storage_download_tree_uri", "replace_member_card_background", "member_card_background_uri", "member_card_background_blur_radius", "member_card_background_scale_percent", "member_card_background_rotation_degrees", "member_card_background_offset_x_permille", "member_card_background_offset_y_permille", "member_card_default_width_px", "member_card_default_height_px", "member_card_default_size_signature"});
    public static final Set intKeys = SetOperations.setOf(new String[]{"home_recent_item_limit", "home_save_item_limit", "my_page_content_offset_y_dp", "member_card_size_width_dp", "member_card_size_height_dp", "member_card_background_blur_radius", "member_card_background_scale_percent", "member_card_background_rotation_degrees", "member_card_background_offset_x_permille", "member_card_background_offset_y_permille", "member_card_default_width_px", "member_card_default_height_px"});
    public static final Set stringKeys = SetOperations.setOf(new String[]{"default_startup_tab", "storage_download_tree_uri", "member_card_background_uri", "member_card_default_size_signature"});

    public static Object parseTypedValue(String key, JSONObject valueWrapper) throws JSONException {
        String type = intKeys.contains(key) ? "int" : stringKeys.contains(key) ? "string" : "boolean";

        if (HookUtils.equalsNullable(valueWrapper.get("type"), type)) {
            Object value = valueWrapper.get("value");
            if (type.equals("boolean")) {
                if (value instanceof Boolean) {
                    return value;
                }
            } else {
                if (type.equals("string")) {
                    if (value instanceof String) {
                        return value;
                    }
                } else if ((value instanceof Integer) || (value instanceof Long)) {
                    long number = ((Number) value).longValue();
                    if (!(-2147483648L <= number && number < 2147483648L)) {
                        SettingPredicate.throwIllegalArgument("设置数值超出范围");
                        return null;
                    }
                    return Integer.valueOf((int) number);
                }
            }
            SettingPredicate.throwIllegalArgument("设置值类型不正确");
            return null;
        }
        SettingPredicate.throwIllegalArgument("设置值类型不正确");
        return null;
    }

    public static Set getSyncableKeys(String sourcePackage) {
        LinkedHashMap<String, FeatureAvailabilityStatus> allKeys = AppHelpers.buildSettingsMap(sourcePackage);
        LinkedHashMap<String, FeatureAvailabilityStatus> featureMap = new LinkedHashMap<>();
        for (Map.Entry<String, FeatureAvailabilityStatus> entry : allKeys.entrySet()) {
            if (entry.getValue().isEnabled()) {
                featureMap.put(entry.getKey(), entry.getValue());
            }
        }
        return SetOperations.minus(featureMap.keySet(), excludedKeys);
    }

    public static BackupData readBackup(Context activity, InputStream input) throws IOException, JSONException {
        activity.getClass();
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        while (true) {
            int read = input.read(chunk);
            if (read < 0) {
                break;
            } else if (buffer.size() + read > 1048576) {
                SettingPredicate.throwIllegalArgument("备份文件不能超过 1 MiB");
                return null;
            } else {
                buffer.write(chunk, 0, read);
            }
        }
        CharsetDecoder decoder = StandardCharsets.UTF_8.newDecoder();
        CodingErrorAction codingErrorAction = CodingErrorAction.REPORT;
        JSONTokener tokener = new JSONTokener(decoder.onMalformedInput(codingErrorAction).onUnmappableCharacter(codingErrorAction).decode(ByteBuffer.wrap(buffer.toByteArray())).toString());
        Object nextValue = tokener.nextValue();
        JSONObject rootJson = nextValue instanceof JSONObject ? (JSONObject) nextValue : null;
        if (rootJson != null) {
            if (tokener.nextClean() == '\u0000') {
                if (HookUtils.equalsNullable(rootJson.get("format"), "PureDuPan.settings") && HookUtils.equalsNullable(rootJson.get("version"), 1)) {
                    String sourcePackage = rootJson.getString("sourcePackage");
                    if (ConfigStore.supportedSourcePackages.contains(sourcePackage)) {
                        JSONArray sourceScope = rootJson.getJSONArray("scope");
                        LinkedHashSet originalScope = new LinkedHashSet();
                        int i = 0;
                        int size = sourceScope.length();
                        while (i < size) {
                            Object scopeEntry = sourceScope.get(i);
                            if (scopeEntry instanceof String) {
                                if (!originalScope.add(scopeEntry)) {
                                    SettingPredicate.throwIllegalArgument("备份范围无效");
                                    return null;
                                }
                                i++;
                            } else {
                                SettingPredicate.throwIllegalArgument("备份范围无效");
                                return null;
                            }
                        }
                        JSONObject valuesJson = rootJson.getJSONObject("values");
                        LinkedHashMap<String, Object> restoredValues = new LinkedHashMap<>();
                        Iterator<String> keys = valuesJson.keys();

                        keys.getClass();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            if (!originalScope.contains(key)) {
                                SettingPredicate.throwIllegalArgument("设置值不在备份范围内");
                                return null;
                            }
                            if (ConfigStore.importableKeys.contains(key)) {
                                key.getClass();
                                JSONObject valueJson = valuesJson.getJSONObject(key);
                                valueJson.getClass();
                                restoredValues.put(key, parseTypedValue(key, valueJson));
                            }
                        }
                        sourcePackage.getClass();
                        Set sourceSyncableKeys = getSyncableKeys(sourcePackage);
                        Set translatableScope = CollectionUtils.mutableCopy(originalScope);

                        translatableScope.retainAll(sourceSyncableKeys);
                        String packageName = activity.getPackageName();
                        packageName.getClass();
                        Set localSyncableKeys = getSyncableKeys(packageName);

                        Set restoredKeys = CollectionUtils.mutableCopy(translatableScope);

                        restoredKeys.retainAll(localSyncableKeys);
                        LinkedHashMap filteredRestoredValues = new LinkedHashMap();

                        for (Map.Entry<String, Object> entry : restoredValues.entrySet()) {
                            if (restoredKeys.contains(entry.getKey())) {
                                filteredRestoredValues.put(entry.getKey(), entry.getValue());
                            }
                        }

                        int scopeSize = originalScope.size();
                        int restoredSize = restoredKeys.size();
                        return new BackupData(sourcePackage, restoredKeys, filteredRestoredValues, scopeSize - restoredSize);

                    }
                    SettingPredicate.throwIllegalArgument("不支持此备份来源");
                    return null;
                }
                SettingPredicate.throwIllegalArgument("不支持此备份格式或版本");
                return null;
            }
            SettingPredicate.throwIllegalArgument("备份文件内容不完整或已损坏");
            return null;
        }
        SettingPredicate.throwIllegalState("不是模块设置备份");
        return null;
    }

    public static boolean restoreBackup(Context activity, BackupData backupData) {
        activity.getClass();
        SharedPreferences sharedPreferences = AppConfig.INSTANCE.getPreferences(activity);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Iterator<String> iterator = backupData.restorableKeys.iterator();
        while (iterator.hasNext()) {
            editor.remove(iterator.next());
        }

        for (Map.Entry<String, Object> entry : backupData.restoredValues.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, ((Number) value).intValue());
            } else if (value instanceof String) {
                editor.putString(key, (String) value);
            }
        }
        boolean result = editor.commit();
        return result;
    }

    public static void writeBackup(Context activity, OutputStream outputStream) throws IOException, JSONException {
        activity.getClass();
        String packageName = activity.getPackageName();
        packageName.getClass();
        List scopeList = CollectionUtils.toList(getSyncableKeys(packageName));

        Map all = AppConfig.INSTANCE.getPreferences(activity).getAll();
        JSONObject encodedValues = new JSONObject();
        Iterator<String> iterator = scopeList.iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (all.containsKey(key)) {
                JSONObject valueJson = new JSONObject();

                valueJson.put("type", intKeys.contains(key) ? "int" : stringKeys.contains(key) ? "string" : "boolean");
                valueJson.put("value", all.get(key));

                valueJson.getClass();
                parseTypedValue(key, valueJson);
                encodedValues.put(key, valueJson);
            }
        }
        JSONObject root = new JSONObject()
                .put("format", "PureDuPan.settings")
                .put("version", 1)
                .put("sourcePackage", activity.getPackageName())
                .put("moduleVersionCode", 100413)
                .put("exportedAt", System.currentTimeMillis())
                .put("scope", new JSONArray(scopeList))
                .put("values", encodedValues);
        String json = root.toString(2);
        json.getClass();
        byte[] encoded = json.getBytes(StandardCharsets.UTF_8);
        encoded.getClass();
        outputStream.write(encoded);
    }
}
