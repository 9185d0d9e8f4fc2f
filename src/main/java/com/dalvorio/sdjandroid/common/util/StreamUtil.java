/*
 * Reads whole streams into strings. Gzip streams are read in 256-byte blocks and decoded with a
 * charset; plain streams are read line by line as UTF-8. Both return null on failure.
 */
package com.dalvorio.sdjandroid.common.util;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;

public class StreamUtil {
    public static String readGzip(GZIPInputStream stream){
        return readGzipWithCharset(stream, "UTF-8");
    }

    public static String readGzipWithCharset(GZIPInputStream stream, String charset){
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[256];
            int n = 0;
            // read returns -1 at the end of the data; a zero-length read just loops again.
            while ((n = stream.read(buffer)) >= 0) {
                outputStream.write(buffer, 0, n);
            }
            // Decoding only after all bytes are collected keeps multibyte characters that span two
            // blocks intact. An unknown charset name raises UnsupportedEncodingException, which is
            // an IOException, so it also yields null.
            String rs = outputStream.toString(charset);
            return rs;
        } catch (IOException e) {
            return null;
        }
    }

    public static String readStream(InputStream stream) {
        String result = null;
        // A null stream returns null without an error.
        if (null != stream) {
            try {
                //得到输入流
                InputStreamReader inputStreamReader = new InputStreamReader(
                        stream, "UTF-8");
                //链接数据流
                BufferedReader bufferedReader = new BufferedReader(
                        inputStreamReader);
                String line = "";
                StringBuffer sb = new StringBuffer();
                result = new String("");
                //字符连接
                while ((line = bufferedReader.readLine()) != null) {
                    // readLine strips line terminators and none are added back, so "a\nb" comes
                    // back as "ab".
                    sb.append(line);
                }
                result = sb.toString();
            } catch (Exception ex) {
                ex.printStackTrace();
                // Any failure returns null; neither method closes the stream it was given, which
                // stays with the caller.
                return null;
            }
        }
        return  result;
    }
}
