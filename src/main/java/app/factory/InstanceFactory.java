/*
 * Supplies Product objects for dagger: create() returns one shared factory that is built lazily
 * through the holder class, while get() and newInstance() build a new Product on every call.
 */
package app.factory;

import dagger.internal.Factory;

public final class InstanceFactory implements Factory<Product> {

    public static InstanceFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static Product newInstance() {
        return new Product();
    }

    @Override
    public Product get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final InstanceFactory INSTANCE = new InstanceFactory();
    }
}
