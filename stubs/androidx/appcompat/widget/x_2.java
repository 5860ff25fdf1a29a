// Stand-in for CameraX's ImageCapture.OutputFileOptions.Builder(File): only the file is set.
package androidx.appcompat.widget;

import java.io.File;

public final class x_2 {
    public final File a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;

    public x_2(File file) {
        this.a = file;
    }
}
