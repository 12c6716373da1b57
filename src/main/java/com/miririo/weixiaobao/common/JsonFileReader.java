package com.miririo.weixiaobao.common;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 功能：    读取assets中的json文件
 */
public class JsonFileReader {

    /**
     * Returns the whole text of the asset assetFileName, read as UTF-8. If the file cannot be
     * read, what was read so far (usually "") is returned.
     */
    public static String getJson(Context context, String assetFileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    context.getAssets().open(assetFileName), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
