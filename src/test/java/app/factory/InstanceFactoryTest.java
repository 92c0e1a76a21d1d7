/*
 * InstanceFactory.create returns one shared factory on every call, while each get on it makes a
 * new object.
 */
package app.factory;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class InstanceFactoryTest {

  @Test
  public void oneSharedFactoryMakesANewProductEachCall() {
    assertSame(InstanceFactory.create(), InstanceFactory.create());
    assertNotSame(InstanceFactory.create().get(), InstanceFactory.create().get());
  }
}
