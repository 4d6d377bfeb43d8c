package app.anti.probe;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;

import app.text.StringDecoder;

/**
 * 启动进程，经标准输入写入命令并读取其输出
 */
public class ShellExecutor {

    public static class SingletonHolder {
        public static final ShellExecutor INSTANCE = new ShellExecutor();
    }

    private ShellExecutor() {
    }

    public static String readStream(BufferedInputStream stream) {
        byte[] buffer = new byte[512];
        StringBuilder output = new StringBuilder();
        try {
            int read;
            do {
                read = stream.read(buffer);
                if (read > 0) {
                    output.append(new String(buffer, 0, read));
                }
            } while (read >= buffer.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return output.toString();
    }

    public String execShell(String command) {
        String result = null;
        Process process = null;
        BufferedOutputStream processStdin = null;
        BufferedInputStream processStdout = null;

        try {
            process = Runtime.getRuntime().exec(StringDecoder.decode(""));
            processStdin = new BufferedOutputStream(process.getOutputStream());
            processStdout = new BufferedInputStream(process.getInputStream());

            processStdin.write(command.getBytes());
            processStdin.write('\n');
            processStdin.flush();
            processStdin.close();

            process.waitFor();
            result = readStream(processStdout);
        } catch (Exception e) {
            // ignore
        } finally {
            if (processStdin != null) {
                try {
                    processStdin.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (processStdout != null) {
                try {
                    processStdout.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (process != null) {
                process.destroy();
            }
        }
        return result;
    }
}
