package app.anti.probe;

import java.io.File;

import app.text.StringDecoder;

/**
 * 文件存在性检测
 */
public class FileChecker {
    public static final String[] searchDirs = {
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
    };

    public static final String[] filePaths = {
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
    };

    /**
     * 检查多个路径直到发现文件或全部失败
     */
    public static boolean existsIn(String fileName) {
        for (String path : searchDirs) {
            File file = new File(path, fileName);
            if (file.exists()) {
                return true;
            }
        }
        return false;
    }
}
