// Stand-in for Glide's FactoryPools.Factory, as R8 renamed its method (create -> createDigest).
package factory;

public interface ObjectFactory {
    Object createDigest();
}
