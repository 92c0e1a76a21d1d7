/*
 * Holds bindings grouped by string key; getBindings returns the held map itself, not a copy.
 */
package tasks;

import binding.Binding;

import java.util.List;
import java.util.Map;

public final class BindingRegistry {

  private Map<String, List<Binding>> bindings;

  public final Map<String, List<Binding>> getBindings() {
    return bindings;
  }

}
