/* Stand-in for the real-person verification SDK's FileUtils (served by no registry here): the
 * temporary directory of a verification and deleting files. No verification runs here, so there
 * is no temporary directory. */
package com.alibaba.security.realidentity.build;

import java.io.File;

public class FileUtils {
    public static String tempDirPath;

    /** Deletes a file, or a directory with everything in it. */
    public static boolean deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }
}
