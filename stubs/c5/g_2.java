// Stand-in for the ads client's JSON params writer interface.
package c5;

import android.util.JsonWriter;

import java.io.IOException;

public interface g_2 {
    void h(JsonWriter writer) throws IOException;
}
