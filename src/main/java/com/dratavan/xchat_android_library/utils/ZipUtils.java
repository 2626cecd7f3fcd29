/*
 * Packs a single file or a whole directory tree into one zip archive. zipFile settles the output
 * path, opens a ZipOutputStream and hands the source to addFileToZip. addFileToZip recurses
 * through directories and names every entry relative to the source's parent, so the archive root
 * is the source's own name.
 */
package com.dratavan.xchat_android_library.utils;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * <p> ZIP压缩工具 </p>
 */
public final class ZipUtils {

    /**
     * 压缩文件或者文件夹
     * @param srcPath 源路径
     * @param outputPath 输出路径
     */
    public static String zipFile(String srcPath, String outputPath){
        ZipOutputStream out = null;
        try{
            // 构造路径
            String ext = FileUtils.getFileExtension(outputPath);
            // An output path already ending in zip, in any case, is used as the archive file.
            // Otherwise it is taken as a directory: source "/sdcard/logs" with output
            // "/sdcard/out" becomes "/sdcard/out/logs.zip".
            if(!TextUtils.isEmpty(ext) && "zip".equals(ext.toLowerCase()))
            {
                // 已包含正确后缀，直接输出
            }
            else
            {
                String name = FileUtils.getFileNameWithoutExtension(srcPath);
                // A source path ending in a separator yields an empty name, which leaves
                // outputPath unchanged.
                if(!TextUtils.isEmpty(name))
                {
                    outputPath = outputPath + File.separator + name + ".zip";
                    com.orhanobut.logger.Logger.d("构建zip完整路径成功: %s", outputPath);
                }
            }

            out = new ZipOutputStream(new FileOutputStream(outputPath));
            File srcFile = new File(srcPath);
            addFileToZip(srcFile.getParent() + File.separator, srcFile.getName(), out);
            out.finish();
            return outputPath;
        }catch (IOException e) {
            e.printStackTrace();
            return null;
        }finally {
            IOUtils.closeQuietly(out);
        }
    }

    private static void addFileToZip(String parentPath, String path, ZipOutputStream out) throws IOException {
        if (out == null) {
            return;
        }

        File f = new File(parentPath + path);
        if (f.isFile()) {
            // Entry names keep the relative path, e.g. "logs/sub/a.txt" for a file under
            // /sdcard/logs/sub.
            ZipEntry zipEntry = new ZipEntry(path);
            FileInputStream inputStream = new FileInputStream(f);
            try {
                out.putNextEntry(zipEntry);
                byte[] buf = new byte[8192];
                int len;
                while ((len = inputStream.read(buf)) != -1) {
                    out.write(buf, 0, len);
                }
                out.closeEntry();
            } finally {
                inputStream.close();
            }
        } else { // 文件夹
            String[] flist = f.list();
            if (flist == null) {
                throw new IOException("Cannot list " + f.getPath());
            }
            // An empty directory gets its own entry ending in a separator, so it still appears in
            // the archive.
            if (flist.length <= 0) { // 空文件夹处理
                out.putNextEntry(new ZipEntry(path + File.separator));
                out.closeEntry();
            }
            for (String value : flist) {
                addFileToZip(parentPath, path + File.separator + value, out);
            }
        }
    }

}
