/*
 * Sorts files so the most recently modified comes first; equal times fall back to names in reverse
 * order.
 */
package com.zalnonix.common.utils.log;

import java.io.File;
import java.util.Comparator;

/**
 * 日志文件排序：最新修改的在前，修改时间相同按文件名倒序
 */
public class FileComparator implements Comparator<File> {

    @Override
    public int compare(File f1, File f2) {
        long t1 = f1.lastModified();
        long t2 = f2.lastModified();
        if (t1 != t2) {
            return t1 > t2 ? -1 : 1;
        }
        // The arguments are swapped, so "b.log" sorts before "a.log".
        return f2.getName().compareTo(f1.getName());
    }
}
