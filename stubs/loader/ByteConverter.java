// Stand-in for Glide's ByteArrayLoader.Converter.
package loader;

public interface ByteConverter {
    Object toByteBuffer(byte[] data);

    Class getDataClass();
}
