package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipFile;

/**
 * 包装一个 ZipEntry 的输入流，流关闭时同时关闭底层 ZipFile。
 *
 * 把 ZipFile 生命周期与某个 entry 绑定：调用方只需 close 返回流即可同时释放资源，
 * 而 InputStream 的接口签名无法携带 ZipFile。
 */
public final class ZipEntryInputStream extends FilterInputStream {

    public final ZipFile zipFile;

    public ZipEntryInputStream(ZipFile zipFile, InputStream inputStream) {
        super(inputStream);
        this.zipFile = zipFile;
    }

    @Override
    public final void close() throws IOException {
        try {
            // A failure closing the entry stream is ignored so the ZipFile is still closed. Only
            // the ZipFile's IOException reaches the caller.
            super.close();
        } catch (Throwable swallowed) {
        }
        zipFile.close();
    }
}
