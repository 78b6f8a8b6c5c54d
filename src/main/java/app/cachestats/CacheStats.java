package app.cachestats;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * CacheStats 用于记录各个容器（container）的缓存信息统计，例如包数量、缺失的缓存文件等。
 *
 * 使用方式：
 * 1. 调用 {@link #createStats(String)} 创建某个容器的统计上下文。
 * 2. 通过 {@link #statsByContainer} 中的 {@link ContainerStats} 对象更新统计字段。
 * 3. 使用 {@link #getStats(String)} 获取字符串化的统计结果。
 */
public abstract class CacheStats {

    // 缓存每个 containerId 的统计数据
    public static final HashMap statsByContainer = new HashMap();

    /**
     * 创建指定 containerId 的缓存统计对象。
     *
     * @param containerId 容器唯一标识符
     */
    public static void createStats(String containerId) {
        // Replaces any existing entry for this id, so calling it again resets both counts to zero
        // and empties the missed-file list.
        statsByContainer.put(containerId, new ContainerStats());
    }

    /**
     * 获取指定 containerId 的缓存统计信息（字符串化）。
     *
     * @param containerId 容器唯一标识符
     * @return 包含统计字段的映射表（containerTotalPkgCount、containerCacheFileCount、containerMissedFiles）
     */
    public static HashMap getStats(String containerId) {
        // An unknown id gives an empty map, never null; all values are strings.
        ContainerStats cs = (ContainerStats) statsByContainer.get(containerId);
        HashMap statsMap = new HashMap();
        if (cs != null) {
            statsMap.put("containerTotalPkgCount", String.valueOf(cs.totalPkgCount));
            statsMap.put("containerCacheFileCount", String.valueOf(cs.cacheFileCount));
            // Missed files are joined with "|", e.g. ["a","b"] gives "a|b", and an empty list
            // gives "".
            statsMap.put("containerMissedFiles", TextUtils.join("|", cs.missedFiles));
        }
        return statsMap;
    }

    /**
     * 容器级别的统计数据结构。
     */
    public static class ContainerStats {
        public int totalPkgCount;              // 包总数
        public int cacheFileCount;             // 缓存文件数量
        public List missedFiles;               // 缺失的文件列表

        public ContainerStats() {
            totalPkgCount = 0;
            cacheFileCount = 0;
            missedFiles = new ArrayList();
        }
    }
}
