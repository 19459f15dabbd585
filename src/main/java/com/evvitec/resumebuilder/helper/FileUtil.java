/*
 * Small file helpers: formatting a byte count with decimal units, and deleting a file by path.
 */
package com.evvitec.resumebuilder.helper;

import com.evvitec.resumebuilder.utilities.StringUtil;

import java.io.File;

public class FileUtil {


    /**
     * Uses powers of 1000, with exp as the whole number of thousands. For example, 1,500,000 bytes
     * gives exp 2, prefix M and "1.5 MB". Counts below 1000 are returned plainly, as in "999 B".
     */
    public static String humanReadableByteCount(long bytes) {
        int unit = 1000;
        if (bytes < unit) return bytes + " B";
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = ("kMGTPE").charAt(exp-1) + "";
        return String.format("%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }


    /**
     * Returns false for an empty path, a delete that did not happen, or any exception.
     */
    public static boolean deleteFile(String path){
        if(StringUtil.isEmpty(path))
            return false;

        try{
            File file = new File(path);
            if(file.delete())
                return true;
        }catch (Exception e){
            e.printStackTrace();
        }

        return false;
    }

}
