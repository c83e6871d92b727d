// Stand-in for the image compression library top.zibin.luban (not served by any reachable registry): result callbacks.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
