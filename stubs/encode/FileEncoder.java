// Stand-in for Glide's Encoder, as R8 renamed its method (encode -> encodeToFile).
package encode;

import com.bumptech.glide.load.Options;

import java.io.File;

public interface FileEncoder {
    boolean encodeToFile(Object data, File file, Options options);
}
