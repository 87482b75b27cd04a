/*
 * Value type naming one storage dialog switch by key, label and description, with ALL holding six
 * fixed specs in display order. Equality compares the three strings only. hashCode and toString
 * also add a constant false default that is not stored in any field, so every spec reports the
 * same default.
 */
package unnamed;

import java.util.List;

public final class StorageSwitchSpec {
    public final String key;
    public final String label;
    public final String description;

    /** The storage dialog's switches, in the order shown. */
    public static final List ALL = ArrayUtils.listOf(
            new StorageSwitchSpec("storage_redirect_enabled", "存储重定向", "把宿主写入公共存储的文件放进所选目录"),
            new StorageSwitchSpec("storage_download_redirect", "下载重定向", "下载的文件保存到所选目录"),
            new StorageSwitchSpec("storage_remove_outer_path", "去除外层路径", "不在所选目录中再建宿主自己的外层文件夹"),
            new StorageSwitchSpec("storage_root_guard", "根目录保护", "阻止宿主在存储根目录创建自己的文件夹"),
            new StorageSwitchSpec("storage_wechat_backup_redirect", "微信备份重定向", "微信备份的文件保存到所选目录"),
            new StorageSwitchSpec("storage_reader_sdk_redirect", "阅读器重定向", "阅读器 SDK 的文件保存到所选目录"));

    public StorageSwitchSpec(String key, String label, String description) {
        this.key = key;
        this.label = label;
        this.description = description;
    }

    @Override
    public final int hashCode() {
        // Result is ((key*31 + label)*31 + description)*31 + Boolean.hashCode(false), which is
        // 1237; hashes 1, 2 and 3 give 1026*31 + 1237 = 33043.
        int result = ((this.key.hashCode() * 31) + this.label.hashCode()) * 31;
        int result2 = (result + this.description.hashCode()) * 31;
        return result2 + Boolean.hashCode(false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StorageSwitchSpec) {
                StorageSwitchSpec storageSwitchSpec = (StorageSwitchSpec) other;
                // All three strings are compared with String.equals, so separate instances with
                // the same text are equal.
                if (this.key.equals(storageSwitchSpec.key) && this.label.equals(storageSwitchSpec.label) && this.description.equals(storageSwitchSpec.description)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // The defaultValue shown here is a literal, not a field, so it is false for every spec.
        return "StorageSwitchSpec(key=" + this.key + ", label=" + this.label + ", description=" + this.description + ", defaultValue=false)";
    }
}
